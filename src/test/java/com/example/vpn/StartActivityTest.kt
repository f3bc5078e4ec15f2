/*
 * Robolectric tests of the launch screen's first-run gate, which is kept as isFirst in app_prefs.
 * On a first launch a privacy view covers the splash. AGREE clears the flag and starts the splash,
 * which later finishes into the main screen, while close finishes without touching the flag. A
 * later launch goes straight to the splash.
 */
package com.example.vpn

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.atn.privacy.proxy.R
import com.example.VpnConnectManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * registerListeners(false) runs after every test because VpnConnectManager is reached
     * statically and outlives each test's screens.
     */
    @After
    fun tearDown() = VpnConnectManager.registerListeners(false)

    @Test
    fun firstLaunchAgreeRunsSplashThenOpensMain() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertTrue(start.findViewById<TextView>(R.id.privacy).isShown)
        assertFalse(start.mBinding!!.motionLayout.isShown)

        // The log is cleared so that only the tap's entries are counted. Idling lets layout run,
        // without which AGREE has no position or size to aim at.
        ShadowLog.clear()
        shadowOf(Looper.getMainLooper()).idle()
        val agree = start.findViewById<View>(R.id.agress)
        val at = IntArray(2).also { agree.getLocationInWindow(it) }
        // This is the centre of AGREE in window coordinates: left 40 and width 200 give x 140.
        val x = at[0] + agree.width / 2f
        val y = at[1] + agree.height / 2f
        tapAt(start, x, y)
        assertTrue(start.mBinding!!.motionLayout.isShown)
        assertFalse(prefs.getBoolean("isFirst", true))
        // The splash covers the privacy view: a second tap where AGREE was starts nothing.
        tapAt(start, x, y)
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.msg == "start_animation" })

        // The splash ends once a start ad is cached (or after 10 s); the ad's callback opens Main.
        val deadline = System.currentTimeMillis() + 15_000
        // Real sleeps let background work progress while idleFor moves the fake clock 50 ms per
        // pass. The 15 s wall limit allows at most 750 passes, far past the 10 s fallback.
        while (!start.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(start.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    private fun tapAt(activity: Activity, x: Float, y: Float) {
        val root = activity.window.decorView
        val now = SystemClock.uptimeMillis()
        // Down and up at one point go through the decor view, so the topmost view there gets the
        // touch. The click itself is posted, and the idle below runs it.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun laterLaunchSkipsPrivacyView() {
        // commit writes synchronously, so the flag is in place before the screen reads it.
        prefs.edit().putBoolean("isFirst", false).commit()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(0, start.mBinding!!.privacyContainer.childCount)
        assertTrue(start.mBinding!!.motionLayout.isShown)
    }

    @Test
    fun closeOnPrivacyViewFinishes() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.close).performClick()
        assertTrue(start.isFinishing)
        assertTrue(prefs.getBoolean("isFirst", true))
    }
}
