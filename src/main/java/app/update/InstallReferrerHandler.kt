/*
 * Receives the install-referrer connection result and, on success, stores the referrer string in
 * private preferences under first_referrer, then notifies the optional callback. The client it
 * reads comes from the shared ReferrerHolder field.
 */
package app.update

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

// Handler for Install Referrer callbacks
class InstallReferrerHandler(val context: Context, val callback: ReferrerHolder.ReferrerCallback?) :
    InstallReferrerStateListener {
    
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Log.d("GooglePlayReferrer", "onInstallReferrerSetupFinished responseCode $responseCode")
        // Only OK is handled; every other response code saves nothing and skips the callback.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established
                try {
                    // A missing client still saves an "unknown" referrer; only a client that is not ready stops here
                    if (ReferrerHolder.referrerClient?.isReady != false) {
                        // Reading installReferrer is a service call that can throw
                        // RemoteException; it is caught below, and then nothing is saved and the
                        // callback is not run.
                        val response = ReferrerHolder.referrerClient?.installReferrer
                        val installReferrer = response?.installReferrer
                        response?.referrerClickTimestampSeconds
                        response?.installBeginTimestampSeconds
                        response?.googlePlayInstantParam

                        Log.d("GooglePlayReferrer", "onInstallReferrerSetupFinished installReferrer $installReferrer")
                        // Save referrer to preferences
                        Log.d("GooglePlayReferrer", "saveReferrer $installReferrer, isPayingUser ${PayingUserState.isPayingUser()}")
                        // apply updates the preferences in memory at once and writes to disk in
                        // the background, and a null referrer is stored as "unknown".
                        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("first_referrer", installReferrer ?: "unknown")
                            .apply()
                        callback?.onComplete()
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A disconnect is ignored here, with no reconnect attempt.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
