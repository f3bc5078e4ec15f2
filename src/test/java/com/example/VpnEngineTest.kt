/*
 * Checks that a connection started through VpnConnectManager is ended by its own timer. With
 * disconnectTime 0 the connection lasts between one and ten minutes, so moving the main looper's
 * clock on by eleven minutes must fire onDisconnected. One local listening socket serves as both
 * ports of the only server.
 */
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
    /**
     * A 3 s accept timeout makes accept throw if the engine never connected, rather than hang.
     */
    private val listening = ServerSocket(0).apply { soTimeout = 3000 }
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        listening.close()
        runBlocking { OpenConnector.disConnect() }
    }

    @Test
    fun timerDisconnectsAfterDisconnectTime() {
        // connectTime 2 and disconnectTime 0; both ports point at the listening socket.
        publishConfig(serverJson(2, 0, server("Local", listening.localPort, listening.localPort), ""))
        awaitConfig()
        // Callbacks are set before startConnection so that no state change is missed.
        VpnConnectManager.onConnected = {
            // as MainActivity does: the connect loop takes its cancellation as success
            VpnConnectManager.cancelJobs()
            events += "connected"
        }
        VpnConnectManager.onConnecting = {}
        VpnConnectManager.onDisconnected = { events += "disconnected" }
        VpnConnectManager.onFailed = {}
        VpnConnectManager.startConnection()
        idleUntil { "connected" in events }
        // Takes the connection the engine opened and closes it.
        listening.accept().close()
        // disconnectTime 0 gives 1 to 10 minutes of connection
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        // The last event, not merely one of them, must be the disconnect.
        assertEquals("disconnected", events.last())
        assertFalse(OpenConnector.isConnected())
    }
}
