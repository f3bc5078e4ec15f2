/*
 * Resumes the suspended RewardedAdProvider.load with the loaded ad, or with null when loading
 * fails. It logs the unit id, plus the failure message on error, before resuming. The empty blocks
 * passed to resume ignore cancellation.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation

class RewardedLoadCallback(
    private val adUnitId: String,
    private val continuation: CancellableContinuation<RewardedAd?>
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.d("AdFactory", "拉取激励失败,id:${adUnitId} 原因 ${adError.message}")
        continuation.resume(null) {

        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        Log.d("AdFactory", "拉取激励成功,id:${adUnitId}")
        continuation.resume(ad) {

        }
    }

}
