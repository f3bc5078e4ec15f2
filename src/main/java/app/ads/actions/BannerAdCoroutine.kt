/*
 * An empty suspend function: it takes the ad-hosting activity and returns without doing anything.
 */
package app.ads.actions

import com.example.vpn.LifecycleAdActivity

internal suspend fun bannerAdCoroutine(activity: LifecycleAdActivity<*>) {
}
