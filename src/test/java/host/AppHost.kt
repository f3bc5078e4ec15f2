/*
 * Drives the app without a device. Each pass sleeps briefly in real time, then moves the main
 * looper's clock 100 ms. If any start request is queued, that activity is built and made current,
 * so the last one reached is the one reported and drawn. texts walks the shown view tree depth
 * first.
 */
package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command's host (not a test): Robolectric creates the manifest's Application, this starts the
 * manifest's launcher activity, runs the main looper for -Dhost.seconds (default 12), follows the
 * activities the app starts, then prints the activity that shows with its visible texts and saves
 * target/screens/<Activity>.png. Run: see README ("Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var current: Activity = open(launch)
        val seconds = System.getProperty("host.seconds", "12").toLong()
        // There are ten passes per second of looper time, so the default of 12 gives 120 passes.
        repeat((seconds * 10).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The application's queue is checked before the current activity's, and only one start
            // is taken per pass. Any others wait for later passes.
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
            if (next != null) current = open(next)
        }
        println("Showing: ${current.javaClass.simpleName}" + if (current.isFinishing) " (finishing)" else "")
        texts(current.window.decorView).forEach { println("  text: $it") }
        val root = current.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a root that was never laid out and
        // has zero size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/${current.javaClass.simpleName}.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: ${out.absolutePath}")
    }

    private fun open(intent: android.content.Intent): Activity {
        // This needs an explicit component; an intent without one fails at !!.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree. A text is flattened to one line and cut to 120
        // characters.
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace("\n", " ").take(120))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
