/*
 * Runs once a connection succeeds. It starts loading pending ads, then waits the server-configured
 * loadAdTime in seconds. If the activity's mainJob is still active after that, it logs whether an
 * interstitial is cached, cancels and clears mainJob, and opens the report.
 */
package app.ads.actions

import android.util.Log
import app.ads2.AdFactory
import app.data.SharedVpnState
import app.update.Analytics
import com.example.ad.AdLoc
import com.example.vpn.MainActivity
import kotlinx.coroutines.delay

class ConnectedAdLoadCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val loadAdTime = SharedVpnState.serverResponse.loadAdTime

        Log.d("MainJob", "connected success, load ad working $loadAdTime...")
        AdFactory.loadPendingAds(activity)

        // loadAdTime is in seconds, so a value of 5 gives a 5000 ms delay.
        delay(loadAdTime * 1000L)

        if (activity.mainJob?.isActive == true) {
            Log.d("MainJob", "load ad end, goto report...")

            if (AdFactory.hasCachedAd(AdLoc.INTER)) {
                Analytics.logEvent("load_inter_success")
            } else {
                Analytics.logEvent("load_inter_failure")
            }

            activity.mainJob?.cancel()
            activity.mainJob = null

            activity.gotoReport()
        }
    }
}
