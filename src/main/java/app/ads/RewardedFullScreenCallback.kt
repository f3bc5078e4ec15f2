package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * rewardedAd is cast to RewardedAd when logging, so any other value throws ClassCastException
 * there.
 */
class RewardedFullScreenCallback(
    val rewardedAd: Any?,
    val onClosed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Log.d(
            "AdFactory",
            "激励广告关闭 ${(rewardedAd as RewardedAd).adUnitId}"
        )
        onClosed()
    }

    /**
     * onClosed runs on both dismissal and show failure, so the caller continues either way.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        onClosed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d(
            "AdFactory",
            "激励广告展示 ${(rewardedAd as RewardedAd).adUnitId}"
        )
    }
}
