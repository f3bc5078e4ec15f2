/*
 * Robolectric tests that run screens through their real lifecycles. The speed screen must finish
 * with its figures both returned and passed on to the report screen. The premium price labels must
 * match what Pay.sub gives for the same products, and a premium screen destroyed at once must stop
 * asking the store. The about and privacy screens must show the package version and load a fixed
 * page.
 */
package com.example.vpn

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.PrintStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SpeedPremiumDrawerTest {
    @Test
    fun speedTestEndsOnItsReportAndReturnsBothValues() {
        val speed = Robolectric.buildActivity(SpeedActivity::class.java).setup().get()
        awaitScreen(15) { speed.isFinishing } // ten one-second ticks
        val result = shadowOf(speed).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(speed).resultCode)
        val download = result.getIntExtra("download", -1)
        // The -1 defaults lie outside both ranges, so a missing extra fails here just as an
        // out-of-range value does.
        assertTrue(download in 510..810 && result.getIntExtra("upload", -1) in 390..720)
        val next = shadowOf(speed).nextStartedActivity
        assertEquals(SpeedReportActivity::class.java.name, next.component!!.className)
        // The report screen is built from the very intent the speed screen started, so it must
        // show the same download figure: 640 gives "640 kb/s".
        val report = Robolectric.buildActivity(SpeedReportActivity::class.java, next).setup().get()
        assertEquals("$download kb/s", report.mBinding.currentSpeed.text.toString())
        assertEquals("Test Speed", report.title.toString())
    }

    @Test
    fun premiumShowsStorePricesAndTheTappedPlan() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val b = premium.mBinding
        awaitScreen { b.sub3Price.text.endsWith("MO") }
        val prices = arrayOfNulls<String>(3)
        // The prices are fetched on a worker thread because runBlocking on the test thread would
        // block the main looper. That thread is the main looper's own, and the billing client
        // posts its answers to that looper.
        thread {
            runBlocking {
                AdPlacements.Subscribe.Products.forEachIndexed { i, product ->
                    prices[i] = Pay.sub.getProductDetails(product.id, b.root)!!
                        .subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().formattedPrice
                }
            }
        }
        awaitScreen { prices.all { it != null } }
        // Each label wraps its price by position, so a price of $9.99 shows as "$9.99 / Year",
        // "$9.99 / Week" or "$9.99 MO".
        assertEquals(listOf("${prices[0]} / Year", "${prices[1]} / Week", "${prices[2]} MO"),
            listOf(b.sub1Price, b.sub2Price, b.sub3Price).map { it.text.toString() })
        b.sub2.performClick()
        assertEquals(listOf("#FFFFFF", "#594A2C", "#FFFFFF").map(Color::parseColor),
            listOf(b.sub1Title, b.sub2Title, b.sub3Title).map { it.currentTextColor })
    }

    @Test
    fun premiumClosedWhileItsPricesLoadStopsAsking() {
        // Each failed try prints its stack trace; a retry loop that outlives the screen prints without end.
        val traces = AtomicInteger()
        val err = System.err
        // printStackTrace prints the throwable itself through println(Object), so this counts
        // traces. The 50th throws instead of printing, which fails a run that would otherwise
        // never end.
        System.setErr(object : PrintStream(err) {
            override fun println(x: Any?) {
                if (x is Throwable && traces.incrementAndGet() == 50) throw AssertionError("still asking the store")
                super.println(x)
            }
        })
        try {
            // The screen is destroyed right after create, before any store answer is delivered.
            // idle then runs every task left on the main looper, which is where retries would show
            // up.
            Robolectric.buildActivity(PremiumActivity::class.java).create().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.setErr(err)
        }
        assertTrue(traces.get() <= 1)
    }

    @Test
    fun aboutShowsTheVersionAndPrivacyLoadsThePolicy() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName!!
        assertTrue(version.isNotEmpty())
        assertEquals("Current Version:$version", about.mBinding.textView20.text.toString())
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals("https://site.example/view/policy-page/%E9%A6%96%E9%A1%B5", shadowOf(privacy.webView).lastLoadedUrl)
    }
}
