/*
 * Wraps OpenVpnEngine as a process-wide IVpn singleton. connect() marks the session active and
 * starts the engine with VPN's current list. The engine's state listener, installed when the
 * object is first initialised, then sets connected, records each start in VPN, arms an optional
 * auto-disconnect timer and forwards status to VpnServer. tearDown is the single stop path, shared
 * by disConnect and the timer; the flags are volatile because the engine callback and callers run
 * on different threads.
 */
package com.example.openvpn.extal

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.VpnServer
import com.example.openvpn.core.ConnectionStatus
import com.example.openvpn.core.OpenVpnEngine
import com.example.openvpn.extal.bean.ConnectState
import com.example.openvpn.extal.impl.IVpn

/**
 * Drives the OpenVPN engine with the list set on [VPN] and tells [VpnServer]'s listeners (on the
 * main thread) what happens. Active from connect() until disConnect(); connected once the engine
 * reports LEVEL_CONNECTED.
 */
object OpenConnector : IVpn {

    @Volatile
    private var active = false

    @Volatile
    private var connected = false

    @Volatile
    private var serverInit = false

    // Set before a user-started connect; nothing reads it yet.
    var jump = false

    @Volatile
    private var autoDisconnectMinute = 0

    private var handler: Handler? = null

    // One handler, so the auto-disconnect timer it posts can be removed again.
    @Synchronized
    private fun mainHandler(): Handler = handler?.takeIf { it.looper == Looper.getMainLooper() }
        ?: Handler(Looper.getMainLooper()).also { handler = it }

    /**
     * Runs on the main thread after the delay; tearDown itself posts no status to VpnServer.
     */
    private val autoDisconnect = Runnable {
        Log.d("OpenConnector", "auto disconnect after $autoDisconnectMinute minutes")
        tearDown()
    }

    init {
        // Installed when anything first touches OpenConnector, which replaces whatever listener
        // the engine held before.
        OpenVpnEngine.stateListener = OpenVpnEngine.StateListener { level ->
            when (level) {
                ConnectionStatus.LEVEL_START -> VpnServer.notifyStatus(VpnServer.Status.CONNECTING)
                ConnectionStatus.LEVEL_CONNECTED -> {
                    // Connected and recorded before anyone is told.
                    connected = true
                    VPN.addConnectState(ConnectState(System.currentTimeMillis()))
                    // Read at LEVEL_CONNECTED, so a later change arms nothing until the next
                    // connection; 30 minutes posts the runnable 1,800,000 ms later.
                    if (autoDisconnectMinute > 0) {
                        mainHandler().postDelayed(autoDisconnect, autoDisconnectMinute * 60_000L)
                    }
                    VpnServer.notifyStatus(VpnServer.Status.CONNECTED)
                }
                else -> {
                    // Every level other than START and CONNECTED, intermediate ones included,
                    // counts as down here.
                    active = false
                    connected = false
                    VpnServer.notifyStatus(VpnServer.Status.DISCONNECTED)
                }
            }
            // The raw level goes to the second listener set after the simplified status, for every
            // level.
            VpnServer.notifyConnectionStatus(level)
        }
    }

    override suspend fun connect(type: String, ip: String) {
        // Nothing resets serverInit, so it stays true from the first connect onward.
        serverInit = true
        active = true
        connected = false
        // The list is read at call time, so VPN.setConnectionList must run before connect.
        OpenVpnEngine.start(VPN.getConnectionList())
    }

    // Nothing here suspends, so a cancelled caller still tears the tunnel down.
    override suspend fun disConnect() {
        tearDown()
    }

    private fun tearDown() {
        // Removing the pending timer first keeps a stale timer from tearing down a later session.
        mainHandler().removeCallbacks(autoDisconnect)
        active = false
        connected = false
        OpenVpnEngine.stop()
    }

    override fun isActive(): Boolean = active

    fun isConnected(): Boolean = connected

    // This engine does not reconnect by itself: a lost link stays lost until the next connect().
    fun isReconnecting(): Boolean = false

    // The engine is set up by the first connect().
    fun isServerInit(): Boolean = serverInit

    /**
     * Takes effect at the next LEVEL_CONNECTED; 0 or less leaves the timer off.
     */
    fun setAutoDisconnectMinute(minute: Int) {
        autoDisconnectMinute = minute
    }
}
