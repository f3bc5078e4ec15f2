package app.ads.actions

import app.ads2.AdFactory
import app.update.PayingUserState
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.VideoServersActivity

internal suspend fun VideoFinishAdCoroutine(activity: VideoServersActivity) {
    // On this branch finish() is left to the callback passed to showAd.
    if (!PayingUserState.isPayingUser()) {
        activity.finish()
        return
    }
    AdFactory.showAd(activity,
        AdType.INT,
        AdLoc.INTER,
        null, { activity.finish() })
}
