/*
 * Shared full-screen callback for interstitial and app open ads. The ads SDK calls it on
 * impression, dismissal or show failure. Each call logs under the tag AdFactory, and both endings
 * run the caller's continuation.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * 插页广告展示回调: onClosed runs on dismissal and on a failure to show, so the caller continues
 * either way. ad is only logged, under kind (the ad's name in the log lines).
 */
open class FullScreenCallback(
    val ad: Any?,
    val onClosed: () -> Unit,
    private val kind: String = "插页"
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Log.d("AdFactory", "${kind}广告关闭 $ad")
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        Log.d("AdFactory", "${kind}广告展示失败 $ad, ${adError.message}")
        onClosed()
    }

    /**
     * An impression only logs and does not call onClosed, since the ad is still on screen.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("AdFactory", "${kind}广告展示 $ad")
    }
}
