/*
 * Robolectric tests of small view, threading, binder and data binding helpers. The tests drive the
 * paused main looper by hand, so posted work and animation frames run only when idled. The binder
 * test stands a local Binder in for the remote service, so the proxy's marshaling runs in-process.
 */
package app

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.Button
import app.dispatch.MainHandlerFactory
import app.receiver.ReceiverService
import app.view.ViewExtensions
import app.view.WidthChangeListener
import androidx.databinding.MergedDataBinderMapper
import com.dravevel.mvvm.DataBinderMapperImpl
import com.example.ui.WaveView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FragmentsAndroidTest {
    @Test
    fun waveGrowsWhileShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val wave = WaveView(activity)
        activity.setContentView(wave)
        val radii = mutableListOf<Float>()
        // A Canvas that only records each circle's radius, so the wave's drawing can be compared
        // between frames.
        val canvas = object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { radii += radius }
        }
        wave.draw(canvas)
        // Moves the main looper's clock 100 ms so the animation advances before the second draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        wave.draw(canvas)
        assertTrue("${radii}", radii.last() > radii.first())
    }

    @Test
    fun widthListenerAndViewHelpers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        val widths = mutableListOf<Int>()
        view.viewTreeObserver.addOnGlobalLayoutListener(WidthChangeListener(view) { widths += measuredWidth })
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        view.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        // Two layout passes give one entry, because the second pass keeps the same width; the
        // listener reports only when the width changes.
        assertEquals(listOf(view.width), widths)
        assertTrue(view.width > 0)
        val button = Button(activity).apply { text = "  " }
        with(ViewExtensions) {
            // isVisible here follows the text, not the view's visibility flag: blank "  " counts
            // as not visible and "OK" as visible.
            assertEquals(false, button.isVisible)
            button.text = "OK"
            assertEquals(true, button.isVisible)
        }
    }

    @Test
    fun mainHandlerRunsPostedWork() {
        var ran = false
        MainHandlerFactory.createMainHandler(Looper.getMainLooper()).post { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }

    @Test
    fun receiverDeliversBundleThroughBinder() {
        val receiver = object : Binder() { // the receiving service's side
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.facebook.ppml.receiver.IReceiverService")
                // After the interface token, a nonzero int flags a Bundle that follows; zero means
                // none was sent.
                val n = (if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()).getInt("n")
                // A negative n replies with an exception, which the proxy rethrows on the caller's
                // side.
                if (n < 0) reply!!.writeException(SecurityException("denied"))
                else reply!!.apply { writeNoException(); writeInt(code * 100 + n) }
                return true
            }
        }
        val service = ReceiverService.Stub.asInterface(receiver)
        // 142 is code * 100 + n with n = 42, so deliver must send transaction code 1 and return
        // the int from the reply.
        assertEquals(142, service.deliver(Bundle().apply { putInt("n", 42) }))
        assertThrows(SecurityException::class.java) { service.deliver(Bundle().apply { putInt("n", -1) }) }
    }

    @Test
    fun dataBinderMapperChainsToLibraryMappers() {
        val mapper = DataBinderMapperImpl()
        assertEquals(listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class.java, com.chad.library.DataBinderMapperImpl::class.java),
            mapper.collectDependencies().map { it.javaClass })
        assertEquals("_all", mapper.convertBrIdToString(0))
        val merged = MergedDataBinderMapper().apply { addMapper(mapper) }
        // No mapper knows this tag, so the merged mapper answers 0. It also returns null for a
        // layout id it cannot bind.
        assertEquals(0, merged.getLayoutId("layout/none_0"))
        assertNull(merged.getDataBinder(null, View(RuntimeEnvironment.getApplication()), 1))
    }
}
