/*
 * Robolectric tests of the main screen's guide and connect flow. setUp builds MainActivity with
 * VPN permission treated as granted and points the selected server at a local socket. Tests tap
 * views through the window's touch dispatch and poll the status line. tearDown disconnects and
 * restores shared state, so the tests stay independent.
 */
package app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.update.PayingUserState
import com.example.VpnConnectManager
import com.example.bean.VpsBeanItem
import com.example.openvpn.extal.OpenConnector
import com.example.vpn.MainActivity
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
class MainExtrasTest {
    /**
     * Port 0 picks a free port, giving the connection attempt a listener on 127.0.0.1.
     */
    private val server = ServerSocket(0)
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        VpnConnectManager.cancelJobs()
        // A null prepare result makes VpnService.prepare report that no permission dialog is
        // needed.
        ShadowVpnService.setPrepareResult(null)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(0)
        VpnConnectManager.selectedVps.value = VpsBeanItem("127.0.0.1", "Local", "us", "${server.localPort}", 1)
    }

    @After
    fun tearDown() {
        runBlocking { OpenConnector.disConnect() }
        VpnConnectManager.cancelJobs()
        VpnConnectManager.registerListeners(false)
        // payingFlow is shared state; setting it back to true undoes the change made by
        // labelFollowsPayingState.
        PayingUserState.payingFlow.value = true
        server.close()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A finger's tap on the window at the middle of [target]. */
    private fun tap(target: View) {
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN then UP at the same point and time, sent to the decor view so the event travels
            // through normal touch dispatch.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        idle(0)
    }

    /** The status line's text while it shows, else "". */
    private fun status() = main.mBinding.statusConnected.run { if (isShown) text.toString() else "" }

    private fun waitForConnecting(ms: Long): Boolean {
        val deadline = System.currentTimeMillis() + ms
        // Each round both sleeps in real time and idles the main looper, so background work gets
        // time and main-thread updates get run.
        while (status() != "Connecting..." && status() != "Connected" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle(20)
        }
        // Checked again after the loop, so a status reached at the deadline still counts.
        return status() == "Connecting..." || status() == "Connected"
    }

    @Test
    fun openedDisconnectedShowsGuide() {
        assertEquals(View.VISIBLE, main.mBinding.lottieGuide.visibility)
        assertEquals(View.INVISIBLE, main.mBinding.lottieConnect.visibility)
        assertTrue(main.mBinding.scrollview.interceptEnabled)
        assertFalse(main.mBinding.serverInfo.isClickable)
    }

    @Test
    fun tapOnGuideStartsConnecting() {
        tap(main.mBinding.lottieGuide)
        // If connecting never starts within three seconds, the failure message shows the last
        // status.
        assertTrue(status(), waitForConnecting(3_000))
        assertEquals(View.GONE, main.mBinding.lottieGuide.visibility)
    }

    @Test
    fun tapOnCloseHidesGuideWithoutConnecting() {
        tap(main.mBinding.lottieClose)
        // One second with no Connecting... status counts as not connecting.
        assertFalse(status(), waitForConnecting(1_000))
        assertEquals(View.GONE, main.mBinding.lottieGuide.visibility)
        assertEquals(View.VISIBLE, main.mBinding.lottieConnect.visibility)
        assertFalse(main.mBinding.scrollview.interceptEnabled)
        assertTrue(main.mBinding.serverInfo.isClickable)
        assertFalse(OpenConnector.isActive())
    }

    @Test
    fun labelFollowsPayingState() {
        PayingUserState.payingFlow.value = false
        // idle lets the screen react to the flow before the label is read: false gives VIP
        // Servers, and true gives Video Servers.
        idle(0)
        assertEquals("VIP Servers", main.mBinding.textView.text.toString())
        PayingUserState.payingFlow.value = true
        idle(0)
        assertEquals("Video Servers", main.mBinding.textView.text.toString())
    }
}
