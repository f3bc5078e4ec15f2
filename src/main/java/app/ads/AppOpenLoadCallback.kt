/*
 * Links the SDK's app-open load result to a suspended coroutine. Whichever outcome arrives resumes
 * the continuation with the ad on success or null on failure, then logs the unit id.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CancellableContinuation

/**
 * 加载开屏广告回调
 */
class AppOpenLoadCallback(
    private val continuation: CancellableContinuation<AppOpenAd?>,
    private val adUnitId: String
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        continuation.resume(null) { }
        Log.d("AdFactory", "拉取开屏失败,id:${adUnitId}, error:${loadAdError.message}")
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        continuation.resume(appOpenAd) { }
        Log.d("AdFactory", "拉取开屏成功,id:${adUnitId}")
    }

}
