/*
 * Tests the history screen, the location screen and the loading screen that opens either one.
 * History rows are written to the database on a separate thread, and awaitScreen idles the main
 * looper until the screen's list or empty text reflects them. The location screen follows
 * VpnConnectManager.connectedVps and redraws when that value changes.
 */
package com.example.vpn

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.example.App
import com.example.AppBaseDatabase
import com.example.VpnConnectManager
import com.example.bean.DayBean
import com.example.bean.HistoryBean
import com.example.bean.VpsBeanItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import kotlin.concurrent.thread

/** Runs the main looper until [done] holds (background work included), failing after [seconds]. */
internal fun awaitScreen(seconds: Int = 5, done: () -> Boolean) {
    // The deadline is checked after each idle and test, so the condition always gets at least one
    // look. A timeout throws IllegalStateException with "condition not reached".
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached" }
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
class HistoryLocationTest {
    /**
     * Minute 5 of the given day and hour in a fixed year, with March as the default month. Seconds
     * and milliseconds come from the current time, because Calendar.getInstance keeps them.
     */
    private fun at(day: Int, hour: Int, month: Int = Calendar.MARCH) =
        Calendar.getInstance().apply { set(2024, month, day, hour, 5) }.timeInMillis

    @Test
    fun historyGroupsByDayNewestFirst() {
        // The inserts run on their own thread, and join waits for them before the screen opens.
        thread {
            val dao = AppBaseDatabase.getDatabase()!!.historyDao()
            dao.insertHistory(HistoryBean(at(5, 10), 3, "us"))
            dao.insertHistory(HistoryBean(at(5, 9, Calendar.APRIL), 12, "jp"))
            dao.insertHistory(HistoryBean(at(5, 14), 7, "de"))
        }.join()
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Five items: two day headers and three sessions.
        awaitScreen { activity.items.size == 5 }
        val shown = activity.items.map { if (it is DayBean) it.title else (it as HistoryBean).local }
        // Days run newest first, and so do sessions within a day: "de" at 14:05 comes before "us"
        // at 10:05.
        assertEquals(listOf("5 April", "jp", "5 March", "de", "us"), shown)
        assertEquals(View.GONE, activity.mBinding.contentText.visibility)
    }

    @Test
    fun historyWithoutSessionsShowsTheEmptyText() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // With no rows, the empty text turns visible once the background query ends.
        awaitScreen { activity.mBinding.contentText.visibility == View.VISIBLE }
        assertEquals(0, activity.items.size)
    }

    @Test
    fun loadingOpensLocationOrHistoryAfterItsAnimation() {
        // "histroy" is the extra value as LoadingActivity reads it; each value maps to the screen
        // it opens.
        for ((content, target) in listOf("location" to LocationActivity::class.java, "histroy" to HistoryActivity::class.java)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java).putExtra("content", content)
            val loading = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
            // The loading screen finishes on its own after its animation; awaitScreen allows 5 s.
            awaitScreen { loading.isFinishing }
            assertEquals(target.name, shadowOf(loading).nextStartedActivity.component!!.className)
        }
    }

    // A plain Application: the app's start-up auto-selects a server in the background.
    @Test
    @Config(application = Application::class)
    fun locationFollowsTheConnectedServer() {
        // The plain Application does not set App.context, so the test sets it.
        App.context = RuntimeEnvironment.getApplication()
        VpnConnectManager.connectedVps.value = VpsBeanItem("127.0.0.1", "Tokyo", "jp", "1194,443", 1)
        val activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        assertEquals("Tokyo", activity.mBinding.textView2.text.toString())
        assertEquals("IP 127.0.0.1", activity.mBinding.textView3.text.toString())
        // Set on the main thread, so the observer runs at once and the label updates without
        // idling.
        VpnConnectManager.connectedVps.value = VpsBeanItem("127.0.0.1", "Berlin", "de", "443", 2)
        assertEquals("Berlin", activity.mBinding.textView2.text.toString())
    }
}
