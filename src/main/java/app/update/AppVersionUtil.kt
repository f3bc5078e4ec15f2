/*
 * Reads the installed app's own version code from the package manager and returns 0 when the
 * lookup fails.
 */
package app.update

import android.content.Context
import android.os.Build

object AppVersionUtil {
    fun getVersionCode(context: Context): Long {
        var code: Long = 0
        try {
            // Before API 28 the deprecated int versionCode is widened to Long; from API 28 onward
            // longVersionCode is read directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val packageManager = context.packageManager
                try {
                    @Suppress("DEPRECATION")
                    code = packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
                } catch (e: Exception) {
                    // Failures are only printed, so code stays 0 and any positive remote version
                    // compares as newer.
                    e.printStackTrace()
                }
            } else {
                val packageManager = context.packageManager
                try {
                    code = packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
        return code
    }
}
