/*
 * Keeps a shared, nullable install-referrer client and the callback interface used when referrer
 * handling completes.
 */
package app.update

import com.android.installreferrer.api.InstallReferrerClient

// Holder for InstallReferrer data
object ReferrerHolder {
    interface ReferrerCallback {
        fun onComplete()
    }

    var referrerClient: InstallReferrerClient? = null
}
