/*
 * A thin entry point that lets the actions package start a VPN connection.
 */
package app.ads.actions

import com.example.VpnConnectManager

/**
 * Starts a connection without disconnecting first.
 */
internal suspend fun connectVpn() {
    VpnConnectManager.startConnection()
}
