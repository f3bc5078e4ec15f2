package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * 开屏广告展示回调: onClosed runs on dismissal and on a failure to show, so the caller continues
 * either way.
 */
class AppOpenFullScreenCallback(
    val ad: AppOpenAd,
    val onClosed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        Log.d("AdFactory", "开屏广告关闭 ${ad.adUnitId}")
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        Log.d("AdFactory", "开屏广告展示失败 ${ad.adUnitId}, ${p0.message}")
        onClosed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("AdFactory", "开屏广告展示 ${ad.adUnitId}")
    }
}
