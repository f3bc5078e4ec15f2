/*
 * Restarts the tunnel: stops the current OpenConnector session, pauses, then asks
 * VpnConnectManager for a fresh connection.
 */
package app.ads.actions

import com.example.VpnConnectManager
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.delay

internal suspend fun reconnectVpn() {
    OpenConnector.disConnect()
    // Waits 1.5 s after disconnecting before a new connection is started.
    delay(1500)
    VpnConnectManager.startConnection()
}
