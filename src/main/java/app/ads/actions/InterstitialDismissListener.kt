/*
 * Listens for ad-ready events and reacts only to the INTER_EXT location. When that ad becomes
 * ready while the activity's main job is still running, it cancels the job, clears it and moves on
 * to the report screen.
 */
package app.ads.actions

import android.util.Log
import app.ads2.AdFactory
import com.example.ad.AdLoc
import com.example.vpn.MainActivity

class InterstitialDismissListener(private val activity: MainActivity) : AdFactory.ReadyListener {

    override fun onReady(loc: AdLoc) {
        if (loc === AdLoc.INTER_EXT) {
            val mainJob = activity.mainJob
            // A null or finished job means nothing is waiting, so a repeated event after the job
            // is cleared below cannot trigger gotoReport a second time.
            if (mainJob == null || !mainJob.isActive) {
                return
            }
            Log.d("MainJob", "job cancel, goto report")
            activity.mainJob?.cancel()
            activity.mainJob = null
            activity.gotoReport()
        }
    }
}
