/*
 * Holds two app-wide, nullable Intent launchers; callers must null-check, since either may be
 * unset.
 */
package app.ads.actions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

object ActivityLaunchers {
    @JvmField
    var vpnPermissionLauncher: ActivityResultLauncher<Intent>? = null

    @JvmField
    var activityLauncher: ActivityResultLauncher<Intent>? = null
}
