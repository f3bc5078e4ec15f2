/*
 * Runs as a suspend action that closes the video-servers screen. When isPayingUser() is false the
 * activity finishes immediately. Otherwise an interstitial is shown at the INTER location with no
 * extra content, and the callback passed to showAd finishes the activity.
 */
package app.ads.actions

import app.ads2.AdFactory
import app.update.PayingUserState
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.VideoServersActivity
import kotlinx.coroutines.CoroutineScope

class VideoFinishAdCoroutine(private val activity: VideoServersActivity) : suspend (CoroutineScope) -> Unit {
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
