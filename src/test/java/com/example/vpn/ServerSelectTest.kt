/*
 * Checks server selection on the server list and on the video server list. A tapped row becomes
 * VpnConnectManager.selectedVps and is the only row flagged isSelect, and the screen finishes with
 * RESULT_OK and data=true. Each test fills App.beanList or App.secondaryList itself. tap measures
 * and lays out the RecyclerView at a fixed size so that its view holders exist.
 */
package com.example.vpn

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.example.App
import com.example.VpnConnectManager
import com.example.adapter.VideoServersAdapter
import com.example.bean.VpsBeanItem
import dialog.VideoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A plain Application: the app's start-up fills the server lists and auto-selects a server in the
// background, while these tests set the servers themselves.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerSelectTest {
    @Before
    fun context() {
        // The plain Application does not set App.context, so the test sets it.
        App.context = RuntimeEnvironment.getApplication()
    }

    /**
     * JUnit builds a new instance for each test, so a change to isSelect here never reaches
     * another test.
     */
    private val servers = listOf(
        VpsBeanItem("127.0.0.1", "Tokyo", "jp", "1194", 1),
        VpsBeanItem("127.0.0.1", "Berlin", "de", "1195", 2),
        VpsBeanItem("127.0.0.1", "Dallas", "us", "1196", 3),
    )

    private fun tap(list: RecyclerView, position: Int) {
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun assertReturnedDataTrue(activity: Activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("data", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingAServerSelectsOnlyItAndReturns() {
        App.beanList.run { clear(); addAll(servers) }
        val activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        // The adapter holds the same objects as App.beanList, which the later identity check
        // depends on.
        val rows = activity.adapter.data
        assertEquals(listOf("Tokyo", "Berlin", "Dallas"), rows.map { it.vpsname })
        tap(activity.mBinding.recycleview, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(rows[1], VpnConnectManager.selectedVps.value)
        // Only the tapped row keeps isSelect.
        assertEquals(listOf(false, true, false), rows.map { it.isSelect })
        assertReturnedDataTrue(activity)
    }

    @Test
    fun serverInfoRestoresTheConnectedServer() {
        App.beanList.run { clear(); addAll(servers) }
        // Dallas starts flagged while Tokyo is the connected server, so the restore has to move
        // the flag.
        servers[2].isSelect = true
        VpnConnectManager.connectedVps.value = servers[0]
        val activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        // The header shows the connected server, not the flagged one.
        assertEquals("Tokyo", activity.mBinding.textView2.text.toString())
        activity.mBinding.serverInfo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the server info flags Tokyo again and clears Dallas.
        assertEquals(listOf(true, false, false), servers.map { it.isSelect })
        assertSame(servers[0], VpnConnectManager.selectedVps.value)
        assertReturnedDataTrue(activity)
    }

    @Test
    fun videoServerTapSelectsAndReturnsAndTheDialogShowsOnce() {
        App.secondaryList.run { clear(); addAll(servers.take(2)) }
        val activity = Robolectric.buildActivity(VideoServersActivity::class.java).setup().get()
        // Opening the video server list shows VideoDialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is VideoDialog && dialog.isShowing)
        val rows = (activity.mBinding.recycleview.adapter as VideoServersAdapter).data
        tap(activity.mBinding.recycleview, 1)
        // This screen finishes some time after the tap, so the test waits for it.
        awaitScreen { activity.isFinishing }
        assertSame(rows[1], VpnConnectManager.selectedVps.value)
        assertEquals(listOf(false, true), rows.map { it.isSelect })
        assertReturnedDataTrue(activity)
        Robolectric.buildActivity(VideoServersActivity::class.java).setup()
        // The latest dialog is unchanged, so the second opening showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
