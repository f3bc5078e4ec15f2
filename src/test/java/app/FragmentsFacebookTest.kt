/*
 * Robolectric tests of callbacks and helpers built on the Facebook SDK's internal instrumentation
 * and Graph classes. setUp initializes the SDK before each test. The report tests then count files
 * in the SDK's exception report directory by name prefix, to see what was written or removed.
 */
package app

import app.graph.TokenRequestCallback
import app.instrument.ReportComparator
import app.instrument.ReportUploadCallback
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.ProfileInformationCache
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentsFacebookTest {
    @Before
    fun sdk() {
        FacebookSdk.setExecutor { } // the SDK's background work would fetch app settings over the network
        // Set before sdkInitialize, so initialization runs with an id and a token in place.
        FacebookSdk.setApplicationId("1")
        FacebookSdk.setClientToken("t")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Counts report files whose names start with prefix, such as crash_log_ or shield_log_.
     */
    private fun logs(prefix: String) = InstrumentUtility.listExceptionReportFiles().count { it.name.startsWith(prefix) }

    @Test
    fun graphReplyFailsOrIsCachedUnderItsToken() {
        val got = mutableListOf<Any?>()
        val cb = object : Utility.GraphMeRequestWithCacheCallback {
            override fun onSuccess(userInfo: JSONObject?) { got += userInfo }
            override fun onFailure(error: FacebookException?) { got += error }
        }
        val error = FacebookRequestError(400, "OAuthException", "bad token")
        // An error response goes to onFailure with the error's exception and caches nothing under
        // t1.
        TokenRequestCallback(cb, "t1").onCompleted(GraphResponse(GraphRequest(), null, error))
        assertSame(error.exception, got.single())
        assertEquals(null, ProfileInformationCache.getProfileInformation("t1"))
        val json = JSONObject("""{"id":"42"}""")
        // A response carrying a JSON object goes to onSuccess and is cached under its token, t2.
        TokenRequestCallback(cb, "t2").onCompleted(GraphResponse(GraphRequest(), null, "", json))
        assertSame(json, got.last())
        assertSame(json, ProfileInformationCache.getProfileInformation("t2"))
    }

    @Test
    fun reportsSortNewestFirst() {
        val older = ErrorReportData("first")
        Thread.sleep(1100) // the report's timestamp is in seconds
        val newer = ErrorReportData("second")
        // Given oldest first, the comparator must reverse them.
        val sorted = listOf(older, newer).sortedWith(ReportComparator.TIMESTAMP_ORDER)
        assertEquals(listOf(newer, older), sorted)
    }

    @Test
    fun crashShieldRemembersFailuresOnlyWhenEnabled() {
        val off = Any()
        val on = Any()
        // With the shield off, the throwable is not recorded against off.
        CrashShieldHandler.handleThrowable(RuntimeException("off"), off)
        CrashShieldHandler.enable()
        // disable runs in finally, so later tests start with the shield off even if handling
        // throws.
        try { CrashShieldHandler.handleThrowable(RuntimeException("on"), on) } finally { CrashShieldHandler.disable() }
        assertFalse(CrashShieldHandler.isObjectCrashing(off))
        assertTrue(CrashShieldHandler.isObjectCrashing(on))
        // Only the enabled call writes a shield log file.
        assertEquals(1, logs("shield_log_"))
    }

    @Test
    fun uploadReplyWithSuccessClearsTheReports() {
        val report = InstrumentData.Builder.build(RuntimeException("boom"), InstrumentData.Type.CrashReport)
        // save writes the report as a crash_log_ file, which the callback may then delete.
        report.save()
        fun reply(json: String) = ReportUploadCallback(listOf(report), 0).onCompleted(GraphResponse(GraphRequest(), null, "", JSONObject(json)))
        // A reply without success true leaves the file; success true removes it.
        reply("""{"success":false}""")
        assertEquals(1, logs("crash_log_"))
        reply("""{"success":true}""")
        assertEquals(0, logs("crash_log_"))
    }
}
