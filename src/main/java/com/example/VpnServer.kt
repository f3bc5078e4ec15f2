/*
 * Fans status changes out to two listener sets. Callers on any thread use notify*, and each call
 * posts one main-thread pass over the listeners present when that pass runs.
 */
package com.example

import android.os.Handler
import android.os.Looper
import com.example.openvpn.core.ConnectionStatus
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The VPN service's state broadcast. Listeners hear the tunnel status and the engine's connection
 * level, always on the main thread; a listener added twice is told once.
 */
object VpnServer {

    interface StatusListener {
        fun onStatusChanged(status: Status?)
    }

    interface ConnectionStatusListener {
        fun onStatusChanged(status: ConnectionStatus?)
    }

    enum class Status {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    /**
     * Copy-on-write sets let listeners be added or removed during a notification without locking,
     * since iteration works on a snapshot.
     */
    val statusListeners = CopyOnWriteArraySet<StatusListener>()

    val connectionStatusListeners = CopyOnWriteArraySet<ConnectionStatusListener>()

    fun notifyStatus(status: Status) {
        // A new Handler per call, all on the main looper, so notifications arrive in the order
        // they were posted.
        Handler(Looper.getMainLooper()).post {
            statusListeners.forEach { it.onStatusChanged(status) }
        }
    }

    fun notifyConnectionStatus(status: ConnectionStatus) {
        Handler(Looper.getMainLooper()).post {
            connectionStatusListeners.forEach { it.onStatusChanged(status) }
        }
    }
}
