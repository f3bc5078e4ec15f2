/*
 * Tries to show one cached native ad in the activity's ad container. It runs a series of guards in
 * order: a container must exist, native ads must be enabled for the page, no ad may be pending,
 * and an ad must be cached for nativeLoc. It logs and returns at the first guard that fails.
 */
package app.ads.actions

import app.ads2.AdFactory
import app.ads2.AdNativeContent
import com.example.ad.AdType
import com.example.openvpn.extal.OpenConnector
import com.example.vpn.LifecycleAdActivity

internal suspend fun nativeAdCoroutine(activity: LifecycleAdActivity<*>) {
    if (activity.adContainer == null) {
        return
    }
    if (!activity.nativeAdReady) {
        activity.logDebug("当前页面没有打开 Native")
        return
    }
    // pending is set true just before showAd, so later calls stop here and the same page never
    // gets a second native ad.
    if (activity.pending) {
        activity.logDebug("当前页面已经添加过 Native")
        return
    }
    if (!AdFactory.hasCachedAd(activity.nativeLoc)) {
        activity.logDebug("当前页面没有可以显示的 Native")
        return
    }
    // On pages flagged nativeAdOnStart, the ad is shown only while the VPN is connected and not
    // reconnecting.
    if (activity.nativeAdOnStart) {
        activity.logDebug("检测到在首页，isConnected " + OpenConnector.isConnected() + ", isReconnecting " + OpenConnector.isReconnecting())
        if (!OpenConnector.isConnected() || OpenConnector.isReconnecting()) {
            activity.logDebug("首页需要没有连接VPN，不显示 Native")
            return
        }
    }
    activity.logDebug("尝试显示 Native")
    activity.pending = true
    AdFactory.showAd(
        activity,
        AdType.NATIVE,
        activity.nativeLoc,
        AdNativeContent(activity.adContainer!!, activity.layoutType)
    )
}
