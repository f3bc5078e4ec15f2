/*
 * Loads and shows interstitial ads. load stamps the start time, then suspends until
 * InterstitialLoadCallback resumes with the ad or null. show wires the callbacks before displaying
 * the ad.
 */
package app.ads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdNativeContent
import app.ads2.AdProvider
import com.example.ad.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.suspendCancellableCoroutine

class InterstitialAdLoader : AdProvider<InterstitialAd> {

    override val type: AdType
        get() = AdType.INT


    /**
     * Start time of the latest load; InterstitialLoadCallback reads it to log load duration.
     */
    var lastLoadTime = 0L

    override fun show(
        ad: Any?, activity: AppCompatActivity, content: AdNativeContent?, callback: () -> Unit
    ) {
        (ad as? InterstitialAd)?.let { interstitial ->
            interstitial.fullScreenContentCallback = FullScreenCallback(ad, callback)
            interstitial.onPaidEventListener = InterstitialPaidEventListener
            interstitial.show(activity)
        }
    }

    override suspend fun load(adId: String, context: Context): InterstitialAd? {
        val request = AdRequest.Builder().build()
        lastLoadTime = System.currentTimeMillis()
        return suspendCancellableCoroutine<InterstitialAd?> {
            InterstitialAd.load(context, adId, request, InterstitialLoadCallback(adId, this, it))
        }
    }
}
