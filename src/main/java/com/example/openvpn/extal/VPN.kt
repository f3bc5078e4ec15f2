/*
 * State shared by the UI and OpenConnector: the servers for the next engine start, and the history
 * of connections that came up.
 */
package com.example.openvpn.extal

import com.example.openvpn.core.Connection
import com.example.openvpn.extal.bean.ConnectState

/**
 * The connection list the next connect() uses, and a record of every connection that came up.
 */
object VPN {
    /**
     * Only ever replaced whole by the setter, so volatile is enough for a reader to see either the
     * old list or the new one.
     */
    @Volatile
    private var connectionList: List<Connection> = emptyList()

    private val connectionInfo = ArrayList<ConnectState>()

    fun setConnectionList(list: List<Connection>) {
        connectionList = list
    }

    fun getConnectionList(): List<Connection> = connectionList

    // Appended on the engine's thread, read on the main thread.
    fun getConnectionInfo(): ArrayList<ConnectState> = synchronized(connectionInfo) { ArrayList(connectionInfo) }

    /**
     * The lock is the list itself, the same one getConnectionInfo takes, so a copy never sees a
     * half-done append.
     */
    fun addConnectState(state: ConnectState) {
        synchronized(connectionInfo) { connectionInfo.add(state) }
    }
}
