/*
 * Builds the store link from the running package's own name, so no id is configured anywhere.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object CachedAd {
    /**
     * Opens this app's page in the store.
     */
    fun launchUpdate(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        // A non-activity context has no task to join, so starting an activity from it needs
        // NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
