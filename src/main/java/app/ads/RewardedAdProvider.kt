/*
 * Loads and shows rewarded ads for AdType.REWARDED. load suspends until RewardedLoadCallback
 * resumes it with the ad or null. show ignores anything that is not a RewardedAd. Otherwise it
 * sets the full-screen callback before showing, so onClosed runs when the ad ends.
 */
package app.ads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.example.ad.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ads2.AdNativeContent
import app.ads2.AdProvider
import kotlinx.coroutines.suspendCancellableCoroutine

class RewardedAdProvider : AdProvider<RewardedAd> {
    override val type: AdType = AdType.REWARDED
    override fun show(
        ad: Any?,
        activity: AppCompatActivity,
        content: AdNativeContent?,
        onClosed: () -> Unit
    ) {
        if (ad !is RewardedAd) return
        ad.run {
            fullScreenContentCallback = RewardedFullScreenCallback(this, onClosed)
            show(activity, RewardEarnedListener())
        }
    }

    override suspend fun load(adUnitId: String, context: Context): RewardedAd? = suspendCancellableCoroutine<RewardedAd?> {
        // A default request, built the same way as the app-open request.
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            adUnitId,
            adRequest,
            RewardedLoadCallback(adUnitId, it)
        )
    }
}
