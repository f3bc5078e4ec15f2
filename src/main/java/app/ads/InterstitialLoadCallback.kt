/*
 * Bridges the SDK's interstitial load callback to a suspended load call. It resumes with null on
 * failure, or with the ad after logging elapsed load time.
 */
package app.ads

import android.util.Log
import androidx.core.os.bundleOf
import app.update.Analytics
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation

class InterstitialLoadCallback(
    private val adId: String,
    private val loader: InterstitialAdLoader,
    private val continuation: CancellableContinuation<InterstitialAd?>
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("AdFactory", "拉取插页失败,id:${adId} 原因 ${loadAdError.message}")
        // Failure is not thrown, so the caller just receives null.
        continuation.resume(
            null, FailedLoadIgnorer
        )
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        Log.d("AdFactory", "拉取插页成功,id:${adId}")

        Analytics.logEvent(
            "load_inter_time", bundleOf(
                "time" to System.currentTimeMillis() - loader.lastLoadTime
            ))
        continuation.resume(ad, LoadedIgnorer)
    }
}
