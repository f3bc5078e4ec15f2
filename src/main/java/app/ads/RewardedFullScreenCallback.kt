/*
 * Full-screen callback for one rewarded ad. onClosed runs when the ad is dismissed and also when
 * it fails to show, so the caller continues either way. Dismissal and impression are logged with
 * the ad's unit id; a failure to show is not logged.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedFullScreenCallback(
    val rewardedAd: RewardedAd,
    val onClosed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Log.d(
            "AdFactory",
            "激励广告关闭 ${rewardedAd.adUnitId}"
        )
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        onClosed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(
            "AdFactory",
            "激励广告展示 ${rewardedAd.adUnitId}"
        )
    }
}
