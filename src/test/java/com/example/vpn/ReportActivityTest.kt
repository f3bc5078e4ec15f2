/*
 * Checks the report screen built from the isSuccess, isConnectingFailed and country extras. It
 * covers the three status texts, the reconnect result, the rating dialog shown on the first report
 * only, and the session saved to history in whole minutes.
 */
package com.example.vpn

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.AppBaseDatabase
import com.example.openvpn.extal.VPN
import com.example.openvpn.extal.bean.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.ConnectedDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    /**
     * connectingFailed defaults to false, and the country is always "jp".
     */
    private fun report(success: Boolean, connectingFailed: Boolean = false): ReportActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra("isSuccess", success).putExtra("isConnectingFailed", connectingFailed).putExtra("country", "jp")
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheThreeOutcomes() {
        report(true).mBinding.run {
            assertEquals("Connection Succeed", textStatus.text.toString())
            assertEquals(View.GONE, listButton.visibility)
        }
        // isSuccess false with isConnectingFailed true is read as a finished disconnect.
        assertEquals("Disconnect Succeed", report(false, connectingFailed = true).mBinding.textStatus.text.toString())
        report(false).mBinding.run {
            assertEquals("Connection Failed", textStatus.text.toString())
            assertEquals(View.VISIBLE, listButton.visibility)
            // A failed connection shows the list button and hides the server info.
            assertEquals(View.GONE, serverInfo.visibility)
        }
    }

    @Test
    fun reconnectReturnsDataTrue() {
        val activity = report(false)
        activity.mBinding.reconnect.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reconnect answers RESULT_OK with data=true and finishes the screen.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("data", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratingDialogShowsOnTheFirstReportOnly() {
        // The first report opened in this test shows the rating dialog.
        report(false)
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first is ConnectedDialog && first.isShowing)
        val texts = ArrayList<View>()
        first.window!!.decorView.findViewsWithText(texts, "please rate it", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)
        first.dismiss()
        report(true)
        // The latest dialog is still the first one, so the second report opened none.
        assertEquals(first, ShadowDialog.getLatestDialog()) // no second dialog
    }

    @Test
    fun sessionIsSavedToHistoryWithItsMinutes() {
        // The session started 150,000 ms ago, that is 2.5 minutes.
        VPN.addConnectState(ConnectState(System.currentTimeMillis() - 150_000))
        val activity = report(false, connectingFailed = true)
        // 2.5 minutes shows as "2 minutes", so partial minutes are dropped.
        assertEquals("2 minutes", activity.mBinding.time.text.toString())
        awaitScreen {
            var rows = emptyList<com.example.bean.HistoryBean>()
            // The read runs on its own thread and is joined; awaitScreen repeats it until the
            // saved row appears.
            thread { rows = AppBaseDatabase.getDatabase()!!.historyDao().getHistory() }.join()
            rows.any { it.local == "jp" && it.duration == 2 }
        }
    }
}
