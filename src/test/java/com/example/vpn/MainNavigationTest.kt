/*
 * Checks the main screen's routes to other screens: drawer rows opening About and Privacy, a speed
 * test result shown on return, and a server chosen on the server list being connected once that
 * list returns. Each test waits for the start-up config, builds MainActivity and reads started
 * intents from its shadow. tearDown disconnects and unregisters the listeners so the next test
 * starts with no connection.
 */
package com.example.vpn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.core.view.GravityCompat
import app.data.SharedVpnState
import com.example.ServerResponse
import com.example.VpnConnectManager
import com.example.awaitConfig
import com.example.bean.VpsBeanItem
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class MainNavigationTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        awaitConfig()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A null prepare result skips the VPN permission request when a connection starts.
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun tearDown() {
        runBlocking { OpenConnector.disConnect() }
        VpnConnectManager.cancelJobs()
        VpnConnectManager.registerListeners(false)
    }

    /**
     * Consumes the next intent started for a result, and fails if none was started.
     */
    private fun launched(): Intent = shadowOf(main).nextStartedActivityForResult.intent

    @Test
    fun drawerRowsOpenAboutAndPrivacy() {
        main.mBinding.imageView.performClick()
        // The drawer slides while frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Twenty frames of 50 ms give the drawer one second of clock to open.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.window.decorView.draw(frame)
        }
        assertTrue(main.mBinding.draw.isDrawerOpen(GravityCompat.START))
        val rows = main.mBinding.leftDrawer.recycleview
        // Row 0 opens About and row 1 opens Privacy. Both rows are started without a result.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(PrivacyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun speedTestResultIsShownOnMain() {
        main.mBinding.testSpeed.performClick()
        val request = launched()
        assertEquals(SpeedActivity::class.java.name, request.component!!.className)
        // Speeds in kb/s: 640 down and 480 up land in separate labels.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("download", 640).putExtra("upload", 480))
        assertEquals("Upload:480 kb/s", main.mBinding.testSpeedUpload.text.toString())
        assertEquals("Download:640 kb/s", main.mBinding.testSpeedDownload.text.toString())
    }

    @Test
    fun chosenServerIsConnectedWhenTheListReturns() {
        ServerSocket(0).use { server ->
            SharedVpnState.serverResponse = ServerResponse(status = 200, connectTime = 2, loadAdTime = 60, data = emptyList())
            main.mBinding.serverInfo.performClick()
            val request = launched()
            assertEquals(ServerActivity::class.java.name, request.component!!.className)
            // ServerActivity posts the tapped row as selectedVps and returns data=true.
            VpnConnectManager.selectedVps.value = VpsBeanItem("127.0.0.1", "Chosen", "de", "${server.localPort}", 2)
            // data=true tells the main screen to connect to the current selectedVps.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("data", true))
            val deadline = System.currentTimeMillis() + 3_000
            // Each round moves the clock on by 20 ms, for up to 3 s.
            while (main.mBinding.statusConnected.text != "Connected" && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            assertEquals("Connected", main.mBinding.statusConnected.text.toString())
            // The header shows the name of the chosen server.
            assertEquals("Chosen", main.mBinding.textView2.text.toString())
            server.soTimeout = 1_000
            // accept with a 1 s timeout proves the connection reached the chosen port.
            server.accept().close()
        }
    }
}
