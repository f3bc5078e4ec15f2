package com.example.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
    private val servers = ArrayList<ServerSocket>()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        awaitConfig()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowVpnService.setPrepareResult(null)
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

    private fun deadPort() = ServerSocket(0).use { it.localPort }

    private fun select(ports: String) {
        VpnConnectManager.selectedVps.value = VpsBeanItem("127.0.0.1", "Local", "us", ports, 1)
    }

    private fun status() = main.mBinding.statusConnected.text.toString()

    private fun waitFor(ms: Long, cond: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            if (cond()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return false
    }

    private fun report(): Intent? {
        val shadow = shadowOf(main)
        var next = shadow.nextStartedActivityForResult?.intent
        while (next != null && next.component?.className != ReportActivity::class.java.name) next = shadow.nextStartedActivityForResult?.intent
        return next
    }

    @Test
    fun connectsToListeningFirstPortAfterVpnPermission() {
        select("${listening()},${deadPort()}")
        val permission = Intent("vpn.permission")
        ShadowVpnService.setPrepareResult(permission)
        main.mBinding.lottieConnect.performClick()
        assertTrue(waitFor(1_000) { shadowOf(main).peekNextStartedActivityForResult() != null })
        assertEquals(permission, shadowOf(main).nextStartedActivityForResult.intent)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null)
        assertTrue(waitFor(3_000) { status() == "Connecting..." || status() == "Connected" })
        assertTrue(waitFor(3_000) { status() == "Connected" })
        assertTrue(OpenConnector.isConnected())
        assertEquals(VpnConnectManager.selectedVps.value, VpnConnectManager.connectedVps.value)
    }

    @Test
    fun nothingListeningFailsAfterConnectTime() {
        select("${deadPort()},${deadPort()}")
        main.mBinding.lottieConnect.performClick()
        var failed: Intent? = null
        assertTrue(waitFor(6_000) { report().also { if (it != null) failed = it } != null })
        assertFalse(failed!!.getBooleanExtra("isSuccess", true))
        assertFalse(failed!!.getBooleanExtra("isConnectingFailed", true))
        assertFalse(OpenConnector.isConnected())
    }

    @Test
    fun connectsOnSecondPortWhenOnlyPort1Listens() {
        val server = ServerSocket(0).also { servers.add(it) }
        select("${deadPort()},${server.localPort}")
        main.mBinding.lottieConnect.performClick()
        assertTrue(waitFor(5_000) { status() == "Connected" })
        server.soTimeout = 1_000
        server.accept().close()
    }

    @Test
    fun tapWhileConnectedDisconnects() {
        select("${listening()}")
        main.mBinding.lottieConnect.performClick()
        assertTrue(waitFor(3_000) { status() == "Connected" })
        main.mBinding.lottieConnect.performClick()
        var done: Intent? = null
        assertTrue(waitFor(3_000) { report().also { if (it != null) done = it } != null })
        assertTrue(done!!.getBooleanExtra("isConnectingFailed", false))
        assertFalse(OpenConnector.isActive())
    }
}
