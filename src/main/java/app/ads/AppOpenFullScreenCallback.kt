package app.ads

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * 开屏广告展示回调: as FullScreenCallback, logged under the ad's unit id.
 */
class AppOpenFullScreenCallback(ad: AppOpenAd, onClosed: () -> Unit) :
    FullScreenCallback(ad.adUnitId, onClosed, "开屏")
