/*
 * Runs as a suspend action that closes the server screen. When isPayingUser() is false the
 * activity finishes at once. Otherwise an interstitial is requested at the INTER location, and the
 * activity finishes from the callback passed to showAd.
 */
package app.ads.actions

import app.ads2.AdFactory
import app.update.PayingUserState
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.ServerActivity
import kotlinx.coroutines.CoroutineScope

class ServerFinishAdCoroutine(private val activity: ServerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!PayingUserState.isPayingUser()) {
            activity.finish()
            return
        }
        AdFactory.showAd(activity,
            AdType.INT,
            AdLoc.INTER,
            null, { activity.finish() })
    }
}
