/*
 * Exercises the ad cache through its shared singleton state. Each test first clears the cached
 * list and the set of loading locs, then installs one config with six ad ids. It then drives
 * loading and showing, and checks which ads were shown, dropped or kept. While the connector is
 * down only START and NATIVE load; connectVpn brings it up by pointing a connection at a socket
 * this test keeps listening. waitFor runs the main looper between polls so that posted work
 * completes. tearDown waits for in-flight loads to end before disconnecting, so that no late load
 * lands in the next test's cache.
 */
package app.ads2

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.atn.privacy.proxy.R
import com.example.AdConfig
import com.example.App
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.openvpn.core.Connection
import com.example.openvpn.extal.OpenConnector
import com.example.openvpn.extal.VPN
import com.example.vpn.HistoryActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket

// A plain Application: App would also start the remote config, which rebuilds the same request pool.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdFactoryTest {
    /**
     * Serves as App.context and as the context every loadPendingAds call loads with.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port. The socket stays open for the whole test so the VPN
     * connection has something listening, and tearDown closes it.
     */
    private val server = ServerSocket(0)

    @Before
    fun setUp() {
        App.context = app
        // AdFactory is an object shared by every test in the run, so cached ads and in-progress
        // locs from an earlier test must be cleared first.
        AdFactory.cachedAds.clear()
        AdFactory.loadingLocs.clear()
        // One config whose six ids are all distinct gives six pending requests, one per loc, as
        // the first test asserts.
        AdFactory.updateRequests(
            listOf(AdConfig("start", "start-ext", "inter", "inter-ext", "native", "native-ext"))
        )
    }

    @After
    fun tearDown() {
        // Without this wait, a load still running could finish after the next setUp cleared the
        // cache and refill it.
        waitFor { AdFactory.loadingLocs.isEmpty() }
        runBlocking { OpenConnector.disConnect() }
        server.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Three hundred rounds of 10 ms sleeps plus idling give roughly three seconds before the
        // last check.
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more after the last round, so a late success still passes;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", condition())
    }

    private fun connectVpn() {
        VPN.setConnectionList(listOf(Connection().apply {
            mServerName = "127.0.0.1"
            mServerPort = server.localPort.toString()
        }))
        runBlocking { OpenConnector.connect("", "") }
    }

    /**
     * A set of locs, so several ads cached for one loc count once; a size of 6 means every loc
     * holds at least one ad.
     */
    private fun cachedLocs() = AdFactory.cachedAds.map { it.loc }.toSet()

    private fun loadAll() {
        connectVpn()
        AdFactory.loadPendingAds(app)
        // Six distinct locs means the four that need the connector have loaded as well.
        waitFor { cachedLocs().size == 6 }
    }

    /**
     * setup() runs the full create/start/resume lifecycle, so the activity can host a full-screen
     * ad.
     */
    private fun activity() = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()

    @Test
    fun withoutVpnOnlyStartAndNativeLoad_withVpnAllSix() {
        assertEquals(6, AdFactory.pendingRequests.size)
        AdFactory.loadPendingAds(app)
        // Both conditions are required so the wait cannot pass while the two VPN-free loads are
        // still in progress.
        waitFor { AdFactory.loadingLocs.isEmpty() && cachedLocs().size == 2 }
        assertEquals(setOf(AdLoc.START, AdLoc.NATIVE), cachedLocs())
        assertEquals("start", AdFactory.cachedAds.first { it.loc == AdLoc.START }.id)
        assertFalse(AdFactory.hasCachedAd(AdLoc.INTER))

        // After connecting, a second load fills the four remaining locs.
        loadAll()
        assertTrue(AdFactory.hasCachedAd(AdLoc.INTER))
        // The ext slot holds the same interstitial format as the plain INTER slot.
        assertTrue(AdFactory.cachedAds.first { it.loc == AdLoc.INTER_EXT }.ad is InterstitialAd)
    }

    @Test
    fun showPrefersExtThenRemovesItAndRefills() {
        loadAll()
        val ext = AdFactory.cachedAds.first { it.loc == AdLoc.INTER_EXT }
        val plain = AdFactory.cachedAds.first { it.loc == AdLoc.INTER }
        var continued = false
        // The continuation flag records whether showAd handed control back after its work.
        runBlocking { AdFactory.showAd(activity(), AdType.INT, AdLoc.INTER, null) { continued = true } }

        assertTrue(continued)
        // Only the ext ad got a full-screen callback, so it is the one shown; the plain INTER ad
        // stays untouched and cached.
        assertNotNull((ext.ad as InterstitialAd).fullScreenContentCallback)
        assertNull((plain.ad as InterstitialAd).fullScreenContentCallback)
        // The shown ext entry leaves the cache, and a new INTER_EXT load then refills that loc.
        assertFalse(AdFactory.cachedAds.contains(ext))
        waitFor { AdLoc.INTER_EXT in cachedLocs() }
        assertTrue(AdFactory.cachedAds.contains(plain))
    }

    @Test
    fun expiredAdIsDroppedNotShown() {
        loadAll()
        val activity = activity()
        val ext = AdFactory.cachedAds.first { it.loc == AdLoc.START_EXT }
        // An age of 3_600_001 ms is one hour and one millisecond, which the test expects to count
        // as expired. copy keeps the same ad object with the older time.
        val expired = ext.copy(time = System.currentTimeMillis() - 3_600_001)
        // The entry is replaced in place, so it keeps its list position.
        AdFactory.cachedAds[AdFactory.cachedAds.indexOf(ext)] = expired
        val plain = AdFactory.cachedAds.first { it.loc == AdLoc.START }
        var continued = false
        runBlocking { AdFactory.showAd(activity, AdType.START, AdLoc.START, null) { continued = true } }

        assertTrue(continued)
        // The expired ext ad is skipped, and the plain START ad is shown instead.
        assertNull((expired.ad as AppOpenAd).fullScreenContentCallback)
        assertNotNull((plain.ad as AppOpenAd).fullScreenContentCallback)
        assertFalse(AdFactory.cachedAds.contains(expired))
    }

    @Test
    fun expiredOnlyAdEndsInContinueWithoutShowing() {
        // The connector is down here, so only START and NATIVE can load and there is no ext ad to
        // fall back on.
        AdFactory.loadPendingAds(app)
        waitFor { AdLoc.START in cachedLocs() }
        val activity = activity()
        val start = AdFactory.cachedAds.first { it.loc == AdLoc.START }
        // A time of 0 puts the only START ad far past any age limit.
        AdFactory.cachedAds[AdFactory.cachedAds.indexOf(start)] = start.copy(time = 0)
        var continued = false
        runBlocking { AdFactory.showAd(activity, AdType.START, AdLoc.START, null) { continued = true } }

        // The continuation still runs even though no ad was shown.
        assertTrue(continued)
        assertNull((start.ad as AppOpenAd).fullScreenContentCallback)
        // The expired ad is removed and nothing takes its place at once.
        assertFalse(AdFactory.hasCachedAd(AdLoc.START))
    }

    @Test
    fun historyScreenShowsCachedNativeAd() {
        AdFactory.loadPendingAds(app)
        // The native ad must be cached before the screen is built so that the screen finds it.
        waitFor { AdLoc.NATIVE in cachedLocs() }
        val ad = AdFactory.cachedAds.first { it.loc == AdLoc.NATIVE }.ad as NativeAd

        val activity = activity()
        val container = activity.mBinding.adsNativeContainer
        // Exactly one child: the view inflated for the cached native ad.
        waitFor { container.childCount == 1 }
        assertEquals(ad.headline, container.findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals(ad.callToAction, container.findViewById<TextView>(R.id.cta_button).text.toString())
        // Shown once: the native ad left the cache and a new one is requested in its place.
        waitFor { AdLoc.NATIVE in cachedLocs() }
        // An identity check, since the refilled NATIVE entry must hold a different ad object.
        assertTrue(AdFactory.cachedAds.none { it.ad === ad })
    }

    @Test
    fun shownAdsPaidEventIsUploadedOnlyWhileVpnIsActive() {
        AdFactory.loadPendingAds(app)
        waitFor { AdLoc.START in cachedLocs() }
        // Clears logs so the checks below see only this show.
        ShadowLog.clear()
        runBlocking { AdFactory.showAd(activity(), AdType.START, AdLoc.START, null) {} }
        // The message text is matched exactly as logged, "vps" included.
        assertTrue(ShadowLog.getLogsForTag("AdsPaid").any { it.msg == "upload ad paid failed, vps not connect" })
        assertTrue(ShadowLog.getLogsForTag("Analytics").none { it.msg.startsWith("ad_paid") })

        loadAll()
        runBlocking { AdFactory.showAd(activity(), AdType.INT, AdLoc.INTER, null) {} }
        // single requires exactly one ad_paid event across both shows, which proves the first show
        // logged none.
        val event = ShadowLog.getLogsForTag("Analytics").single { it.msg.startsWith("ad_paid") }.msg
        // The event carries the requested loc INTER, and a value of 0.0. The event text is the
        // assertion message, so it is printed on failure.
        assertTrue(event, event.contains("value=0.0") && event.contains("loc=INTER"))
    }
}
