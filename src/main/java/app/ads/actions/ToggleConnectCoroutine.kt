/*
 * Toggles the VPN connection from the main screen. When VpnService.prepare returns an Intent,
 * permission is still needed, so it launches that request and stops. Otherwise it disconnects an
 * active connection after setting disconnectRequested, or logs start_connect and starts a new
 * connection.
 */
package app.ads.actions

import android.net.VpnService
import android.util.Log
import app.update.Analytics
import com.example.VpnConnectManager
import com.example.openvpn.extal.OpenConnector
import com.example.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope

class ToggleConnectCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("OpenVpnService", "isActive: " + OpenConnector.isActive())

        val prepareIntent = VpnService.prepare(activity)
        if (prepareIntent != null) {
            ActivityLaunchers.vpnPermissionLauncher?.launch(prepareIntent)
            return
        }

        if (OpenConnector.isActive()) {
            activity.disconnectRequested = true

            OpenConnector.disConnect()
        } else {
            Analytics.logEvent("start_connect")

            VpnConnectManager.startConnection()
        }
    }
}
