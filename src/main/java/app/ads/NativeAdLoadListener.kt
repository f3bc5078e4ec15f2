/*
 * Completes a suspended native ad load. It logs success, resumes the waiting coroutine with the
 * ad, then sets its paid-event listener.
 */
package app.ads

import android.util.Log
import app.update.Analytics
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation

class NativeAdLoadListener(
    private val continuation: CancellableContinuation<NativeAd?>,
    private val adId: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        Analytics.logEvent("load_native_success")
        // If the waiting coroutine was already cancelled, the ad is not delivered.
        continuation.resume(ad, NativeAdIgnorer)
        Log.d("AdFactory", "拉取原生成功,id:$adId")
        // Every later paid event on this ad goes to NativePaidEventListener.
        ad.setOnPaidEventListener(NativePaidEventListener)
    }
}
