/*
 * Decides how the report screen closes. It finishes at once when App.isStarted is true or when
 * isPayingUser returns false. Otherwise it shows an interstitial ad and passes
 * FinishActivityAction, which finishes the activity when invoked.
 */
package app.ads.actions

import android.util.Log
import app.ads2.AdFactory
import app.data.SharedVpnState
import app.update.PayingUserState
import com.example.App
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.ReportActivity
import kotlinx.coroutines.CoroutineScope

class FinishBeforeAdsCoroutine(private val activity: ReportActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (App.isStarted) {
            activity.finish()
            return
        }

        Log.d("RemoteConfig", "finis page, show ad " + SharedVpnState.serverResponse.isShowReportAd)
        if (!PayingUserState.isPayingUser()) {
            activity.finish()
            return
        }

        AdFactory.showAd(activity, AdType.INT, AdLoc.INTER, null, FinishActivityAction(activity))
    }

    /**
     * Handed to AdFactory.showAd as its last argument; invoking it finishes the report activity.
     */
    class FinishActivityAction(private val activity: ReportActivity) : () -> Unit {
        override fun invoke() {
            activity.finish()
        }
    }
}
