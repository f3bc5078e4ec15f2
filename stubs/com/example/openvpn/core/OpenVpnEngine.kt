// Stand-in for the OpenVPN engine (ics-openvpn's OpenVPNService with VpnStatus state reports), which
// Maven Central does not serve. "Connecting" opens a TCP connection to the connection's host:port within
// its timeout: success reports LEVEL_START then LEVEL_CONNECTED; no answer leaves the level at LEVEL_START.
// No tunnel carries traffic. stop() reports LEVEL_NOTCONNECTED at once. Reports come on the caller's
// thread (start, stop) or on the engine's worker thread (LEVEL_CONNECTED).
package com.example.openvpn.core

import android.util.Log
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

object OpenVpnEngine {

    fun interface StateListener {
        fun updateState(level: ConnectionStatus)
    }

    @Volatile
    var stateListener: StateListener? = null

    // Each start() begins a new session; an answer for an older session is dropped.
    private var session = 0
    private var link: Socket? = null

    fun start(connections: List<Connection>) {
        val id = synchronized(this) {
            closeLink()
            report(ConnectionStatus.LEVEL_START)
            ++session
        }
        thread(isDaemon = true, name = "openvpn-engine-$id") {
            // The entries are tried in order, as the engine does with its connection list.
            for (c in connections) {
                val socket = Socket()
                try {
                    val timeout = if (c.mConnectTimeout > 0) c.mConnectTimeout else 120
                    socket.connect(InetSocketAddress(c.mServerName, c.mServerPort.trim().toInt()), timeout * 1000)
                } catch (e: Exception) {
                    socket.close()
                    Log.d("OpenVpnEngine", "no answer from ${c.mServerName}:${c.mServerPort}: $e")
                    continue
                }
                synchronized(this) {
                    if (id != session) {
                        socket.close()
                    } else {
                        link = socket
                        report(ConnectionStatus.LEVEL_CONNECTED)
                    }
                }
                return@thread
            }
        }
    }

    fun stop() {
        synchronized(this) {
            session++
            closeLink()
            report(ConnectionStatus.LEVEL_NOTCONNECTED)
        }
    }

    private fun closeLink() {
        link?.close()
        link = null
    }

    private fun report(newLevel: ConnectionStatus) {
        stateListener?.updateState(newLevel)
    }
}
