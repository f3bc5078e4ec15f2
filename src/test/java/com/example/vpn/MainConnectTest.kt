/*
 * Drives the main screen's connect button against local sockets: an open ServerSocket plays a
 * reachable port, and the port of one already closed plays an unreachable one. setUp clears the
 * ads and waits for the start-up config. It then replaces the server response with connectTime 2,
 * loadAdTime 60 and no servers, so each test picks its server through select. Results are read
 * from the status text, OpenConnector and the ReportActivity intents the screen starts. tearDown
 * disconnects, cancels jobs and unregisters listeners, so the next test starts idle.
 */
package com.example.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ads2.AdFactory
import app.data.SharedVpnState
import com.example.ServerResponse
import com.example.VpnConnectManager
import com.example.awaitConfig
import com.example.bean.VpsBeanItem
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainConnectTest {
    /**
     * Every socket opened by listening(), so tearDown can close them all.
     */
    private val servers = ArrayList<ServerSocket>()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Ads cached, or loads cut off, by an earlier test would change what loads on connect.
        AdFactory.cachedAds.clear()
        AdFactory.loadingLocs.clear()
        awaitConfig()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A null prepare result means VPN permission is already granted, so a tap connects at
        // once.
        ShadowVpnService.setPrepareResult(null)
        // Empty data leaves selectedVps as the only source of the server.
        SharedVpnState.serverResponse = ServerResponse(status = 200, connectTime = 2, loadAdTime = 60, data = emptyList())
    }

    @After
    fun tearDown() {
        runBlocking { OpenConnector.disConnect() }
        VpnConnectManager.cancelJobs()
        VpnConnectManager.registerListeners(false)
        servers.forEach { it.close() }
    }

    private fun listening() = ServerSocket(0).also { servers.add(it) }.localPort

    /**
     * The port is freed on return, so a connection to it is refused unless something else takes it
     * meanwhile.
     */
    private fun deadPort() = ServerSocket(0).use { it.localPort }

    private fun select(ports: String) {
        // ports holds the first and second port, comma-separated, as the tests build them.
        VpnConnectManager.selectedVps.value = VpsBeanItem("127.0.0.1", "Local", "us", ports, 1)
    }

    private fun status() = main.mBinding.statusConnected.text.toString()

    private fun waitFor(ms: Long, cond: () -> Boolean): Boolean {
        // Each round moves the main looper's clock on by 20 ms so delayed posts fire. On timeout
        // it returns false instead of throwing, and callers assert.
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            if (cond()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return false
    }

    /**
     * Kept across polls, since reading a started intent through the shadow consumes it.
     */
    private val reports = ArrayList<Intent>()

    // Waits for a report opened with these outcome extras (the success report may open on its own).
    private fun awaitReport(isSuccess: Boolean, isConnectingFailed: Boolean, ms: Long) = waitFor(ms) {
        val shadow = shadowOf(main)
        // Drains every started-for-result intent into reports, so one that opened before the
        // wanted report is not lost.
        while (shadow.peekNextStartedActivityForResult() != null) reports += shadow.nextStartedActivityForResult.intent
        reports.any {
            it.component?.className == ReportActivity::class.java.name &&
                it.getBooleanExtra("isSuccess", !isSuccess) == isSuccess &&
                it.getBooleanExtra("isConnectingFailed", !isConnectingFailed) == isConnectingFailed
        }
    }

    @Test
    fun connectsToListeningFirstPortAfterVpnPermission() {
        assertEquals(0, main.mBinding.adsNativeContainer.childCount)
        select("${listening()},${deadPort()}")
        val permission = Intent("vpn.permission")
        // A non-null prepare intent makes the tap start the permission request first.
        ShadowVpnService.setPrepareResult(permission)
        main.mBinding.lottieConnect.performClick()
        assertTrue(waitFor(1_000) { shadowOf(main).peekNextStartedActivityForResult() != null })
        assertEquals(permission, shadowOf(main).nextStartedActivityForResult.intent)
        ShadowVpnService.setPrepareResult(null)
        // Clearing the prepare result before returning RESULT_OK lets the connection go ahead.
        shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null)
        // Either text passes, since the status may move through "Connecting..." too fast to see.
        assertTrue(waitFor(3_000) { status() == "Connecting..." || status() == "Connected" })
        assertTrue(waitFor(3_000) { status() == "Connected" })
        assertTrue(OpenConnector.isConnected())
        assertEquals(VpnConnectManager.selectedVps.value, VpnConnectManager.connectedVps.value)
        // Main's native ad shows only once connected.
        assertTrue(waitFor(8_000) { main.mBinding.adsNativeContainer.childCount > 0 })
        // Once the ads had their time (or the INTER_EXT ad is ready), the success report opens.
        assertTrue(awaitReport(isSuccess = true, isConnectingFailed = false, ms = 8_000))
    }

    @Test
    fun nothingListeningFailsAfterConnectTime() {
        // Both ports refuse, so the attempt fails once connectTime (2 s) runs out, well inside 6
        // s.
        select("${deadPort()},${deadPort()}")
        main.mBinding.lottieConnect.performClick()
        assertTrue(awaitReport(isSuccess = false, isConnectingFailed = false, ms = 6_000))
        assertFalse(OpenConnector.isConnected())
    }

    @Test
    fun connectsOnSecondPortWhenOnlyPort1Listens() {
        val server = ServerSocket(0).also { servers.add(it) }
        // Only port1 listens, so the connection can succeed only on the second port.
        select("${deadPort()},${server.localPort}")
        main.mBinding.lottieConnect.performClick()
        assertTrue(waitFor(5_000) { status() == "Connected" })
        server.soTimeout = 1_000
        // A 1 s timeout on accept proves that a connection reached this port.
        server.accept().close()
    }

    @Test
    fun tapWhileConnectedDisconnects() {
        select("${listening()}")
        main.mBinding.lottieConnect.performClick()
        assertTrue(waitFor(3_000) { status() == "Connected" })
        // A second tap disconnects. The report marks this with isSuccess false and
        // isConnectingFailed true.
        main.mBinding.lottieConnect.performClick()
        assertTrue(awaitReport(isSuccess = false, isConnectingFailed = true, ms = 3_000))
        // isActive checks the connector as a whole, not only the connected state.
        assertFalse(OpenConnector.isActive())
    }
}
