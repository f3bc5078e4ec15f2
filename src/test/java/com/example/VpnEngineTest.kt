package com.example

import android.os.Looper
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VpnEngineTest {
    private val listening = ServerSocket(0).apply { soTimeout = 3000 }
    private val closedPort = ServerSocket(0).use { it.localPort }
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        listening.close()
        runBlocking { OpenConnector.disConnect() }
    }

    // Publishes one server with these ports, waits for it to be selected, then connects.
    private fun connect(port: Int, port1: Int) {
        publishConfig(serverJson(2, 0, server("Local", port, port1), ""))
        awaitConfig()
        assertEquals("$port,$port1", VpnConnectManager.selectedVps.value?.port)
        VpnConnectManager.onConnected = {
            // as MainActivity does: the connect loop takes its cancellation as success
            VpnConnectManager.cancelJobs()
            events += "connected " + OpenConnector.isConnected()
        }
        VpnConnectManager.onConnecting = {}
        VpnConnectManager.onDisconnected = { events += "disconnected" }
        VpnConnectManager.onFailed = { events += "failed" }
        VpnConnectManager.startConnection()
    }

    @Test
    fun timerDisconnectsAfterDisconnectTime() {
        connect(listening.localPort, closedPort)
        idleUntil { "connected true" in events }
        listening.accept().close()
        // disconnectTime 0 gives 1 to 10 minutes of connection
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertEquals("disconnected", events.last())
        assertFalse(OpenConnector.isConnected())
    }
}
