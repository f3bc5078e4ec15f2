package com.example

import android.os.Looper
import com.example.openvpn.extal.OpenConnector
import com.example.openvpn.extal.VPN
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    private var startedAt = 0L

    @After
    fun tearDown() {
        listening.close()
        runBlocking { OpenConnector.disConnect() }
    }

    // Publishes one server with these ports, waits for it to be selected, then connects.
    private fun connect(port: Int, port1: Int, connectTime: Int = 2) {
        publishConfig(serverJson(connectTime, 0, server("Local", port, port1), ""))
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
        startedAt = System.currentTimeMillis()
        VpnConnectManager.startConnection()
    }

    @Test
    fun firstPortAnswersThenUserDisconnects() {
        val before = System.currentTimeMillis()
        connect(listening.localPort, closedPort)
        idleUntil { "connected true" in events }
        listening.accept().close()
        assertTrue(OpenConnector.isActive())
        assertTrue(VPN.getConnectionInfo().last().startTime >= before)
        runBlocking { OpenConnector.disConnect() }
        assertFalse(OpenConnector.isActive() || OpenConnector.isConnected())
        idleUntil { events.last() == "disconnected" }
    }

    @Test
    fun onlyPort1AnswersAndTheTimerDisconnects() {
        connect(closedPort, listening.localPort)
        idleUntil { "connected true" in events }
        listening.accept().close()
        assertEquals(listOf("disconnected", "connected true"), events)
        assertEquals("${listening.localPort}", VPN.getConnectionList().single().mServerPort)
        // disconnectTime 0 gives 1 to 10 minutes of connection
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertEquals("disconnected", events.last())
        assertFalse(OpenConnector.isConnected())
    }

    @Test
    fun noAnswerFailsAfterConnectTime() {
        listening.close()
        connect(closedPort, closedPort, connectTime = 1)
        idleUntil { "failed" in events }
        assertTrue(System.currentTimeMillis() - startedAt >= 1000)
        assertFalse(events.any { it.startsWith("connected") })
        assertFalse(OpenConnector.isActive())
    }
}
