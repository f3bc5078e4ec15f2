/*
 * Loads and shows app-open ads for AdType.START. load suspends until AppOpenLoadCallback resumes
 * it with the ad or null. If the SDK call throws, load resumes with null and logs an "ads_error"
 * analytics event. show attaches its callbacks before displaying the ad.
 */
package app.ads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.example.ad.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads2.AdNativeContent
import app.ads2.AdProvider
import kotlinx.coroutines.suspendCancellableCoroutine

class AppOpenAdProvider : AdProvider<AppOpenAd> {
    override val type = AdType.START


    override fun show(
        ad: Any?,
        activity: AppCompatActivity,
        content: AdNativeContent?,
        onClosed: () -> Unit
    ) {
        // Anything other than an AppOpenAd, null included, is ignored, and onClosed never runs.
        if (ad !is AppOpenAd) return
        ad.fullScreenContentCallback = AppOpenFullScreenCallback(ad, onClosed)
        ad.onPaidEventListener = AppOpenPaidEventListener
        ad.show(activity)
    }


    override suspend fun load(adUnitId: String, context: Context): AppOpenAd? = suspendCancellableCoroutine<AppOpenAd?> {
        try {
            AppOpenAd.load(
                context,
                adUnitId,
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                AppOpenLoadCallback(it, adUnitId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Without this resume the caller would stay suspended, since the load callback never
            // fires after the throw; the empty block ignores cancellation.
            it.resume(null) {

            }
            FirebaseAnalytics.getInstance(context).logEvent(
                "ads_error",
                bundleOf(
                    "unitId" to adUnitId,
                    "event" to "loadAd",
                    "context" to context.toString(),
                    "message" to e.message,
                )
            )
        }
    }
}
