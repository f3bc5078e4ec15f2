/*
 * Compares the store's available version code with the installed one and, when the store's is
 * higher, shows an update dialog whose update action dismisses it and starts the update.
 */
package app.update

import android.content.Context
import android.util.Log
import app.ads.CachedAd
import app.dialog.UpdateDialog
import com.google.android.play.core.appupdate.AppUpdateInfo

class UpdateCheckAction(val context: Context) : (AppUpdateInfo) -> Unit {

    override fun invoke(result: AppUpdateInfo) {
        val remoteVersionCode = result.availableVersionCode().toLong()
        // For example, if the installed lookup failed and returned 0, any remote code of 1 or more
        // shows the dialog.
        if (AppVersionUtil.getVersionCode(context) < remoteVersionCode) {
            val dialog = UpdateDialog(context)
            dialog.onUpdate = {
                dialog.dismiss()
                CachedAd.launchUpdate(context)
            }
            dialog.show()

        }
        // This is logged whether or not the dialog was shown.
        Log.d("AppUpdateManager", "app new version $remoteVersionCode")
    }
}
