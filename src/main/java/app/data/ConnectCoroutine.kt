/*
 * Tries the entries of servers one at a time against one host, each as the port of a one-element
 * UDP connection list. Each list is handed to VPN before OpenConnector.connect, and each try waits
 * connectTimeout milliseconds. VpnConnectManager's counter picks the entry and advances after each
 * try, and its connecting flag is set on entry. An inactive liveJob after a wait counts as
 * success, and running out of entries ends in disconnectOnFailure.
 */
package app.data

import android.util.Log
import com.example.VpnConnectManager
import com.example.openvpn.core.Connection
import com.example.openvpn.extal.OpenConnector
import com.example.openvpn.extal.VPN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ConnectCoroutine(
    private val servers: List<String>,
    private val host: String,
    private val connectTimeout: Long
) {
    suspend fun run(liveJob: CoroutineScope) {
        val initialTimestamp = System.currentTimeMillis()
        // counter lives on VpnConnectManager and is never reset here, so attempts resume where the
        // last run stopped; it must be below servers.size on entry.
        val vpnManager = VpnConnectManager.apply {
            connecting = true
        }
        var isConnected = false

        if (!liveJob.isActive) {
            return
        }

        var port = servers[vpnManager.counter]
        VPN.setConnectionList(
            listOf(
                Connection().apply {
                    mServerName = host
                    mServerPort = port
                    mUseUdp = true
                    mConnectTimeout = 5
                }
            )
        )
        OpenConnector.connect("", "")
        Log.d("VpsFactory", "connecting $host:$port, single connecting time $connectTimeout")
        vpnManager.counter++
        delay(connectTimeout)

        // After each wait, an inactive liveJob is taken to mean the connection came up; otherwise
        // the last try failed and the next entry is tried.
        while (true) {
            if (!liveJob.isActive) {
                isConnected = true
                break
            }

            Log.e("VpsFactory", "connecting $host:$port failure")

            // With three servers and counter 0, indexes 0, 1 and 2 are tried; counter then reads
            // 3, so the run gives up here.
            if (vpnManager.counter >= servers.size) {
                Log.e("VpsFactory", "Reconnecting Failure ${System.currentTimeMillis() - initialTimestamp}")
                vpnManager.disconnectOnFailure()
                break
            }

            // The previous attempt is torn down before the connection list is replaced with the
            // next entry.
            OpenConnector.disConnect()

            if (!liveJob.isActive) {
                return
            }

            port = servers[vpnManager.counter]
            VPN.setConnectionList(
                listOf(
                    Connection().apply {
                        mServerName = host
                        mServerPort = port
                        mUseUdp = true
                        mConnectTimeout = 5
                    }
                )
            )
            OpenConnector.connect("", "")
            Log.d("VpsFactory", "connecting $host:$port, single connecting time $connectTimeout")
            vpnManager.counter++
            delay(connectTimeout)
        }

        if (isConnected) {
            Log.e("VpsFactory", "connecting success, job cancel")
        }
    }
}
