/*
 * Shared helpers for tests that run the real App start-up, plus tests of how remote config fills
 * the server lists and the ad requests. publishConfig writes the JSON that the config fetch reads
 * from the app's files dir. It must run before awaitConfig, which waits for the defaults run, the
 * fetch run and the server auto-selection they trigger. serverJson and server build that JSON. The
 * tests compare full, empty-string and empty-data configs against the defaults of three servers
 * and six ad requests.
 */
package com.example

import android.os.Looper
import app.ads2.AdFactory
import app.data.SharedVpnState
import com.example.bean.VpsBeanItem
import androidx.lifecycle.LiveData
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

// Runs the main looper until cond holds (the config and engine work on IO threads).
fun idleUntil(timeoutMs: Long = 8000, cond: () -> Boolean) {
    // The main looper is idled before each check, so work posted to it runs before the condition
    // is read.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(20)
    }
    // An AssertionError so that JUnit reports a failure rather than an error.
    throw AssertionError("condition not met in $timeoutMs ms")
}

// What the stand-in console serves to fetchAndActivate.
fun publishConfig(serverList: String) = File(RuntimeEnvironment.getApplication().filesDir, "remote_config.json")
    .writeText(JSONObject().put("VPN_CONFIG_SERVER_LIST", serverList).toString())

// App.onCreate started the loader: waits until the defaults run, the fetch run and the
// auto-selections they start are all done, and their LiveData posts delivered.
fun awaitConfig() {
    // A post dropped with an earlier test's looper would block LiveData's later posts.
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    // postValue only schedules a delivery while the pending slot holds the NOT_SET sentinel.
    // Resetting the slot on the three manager LiveData values lets their later posts get through.
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    listOf(VpnConnectManager.selectedVps, VpnConnectManager.connectedVps, VpnConnectManager.vpnState).forEach { pending.set(it, notSet) }
    // This log line marks the end of the fetch run.
    idleUntil { ShadowLog.getLogsForTag("RemoteConfig").any { it.msg == "Config params updated" } }
    runBlocking {
        // An empty job launched and joined on the config scope, then every child of the connect
        // manager's scope joined, so the auto-selections have finished.
        RemoteConfigScope.scope.launch { }.join()
        VpnConnectManager.scope.coroutineContext.job.children.forEach { it.join() }
    }
    // A last idle delivers the LiveData posts made by those jobs.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * data and ads are pasted raw inside the arrays, so callers pass comma-joined objects, or "" for
 * an empty array.
 */
fun serverJson(connectTime: Int, disconnectTime: Int, data: String, ads: String) =
    """{"status":200,"connectTime":$connectTime,"loadAdTime":1,"disconnectTime":$disconnectTime,"isShowoff":1,
    "is_proxy_google":1,"isShowReportAd":0,"data":[$data],"adConfig":[$ads]}"""

/**
 * The country is the first two letters of the name, so "Alpha" gives "Al". The two ports are later
 * read as "port,port1", for example "20001,20002". The key "conutry" is kept as written.
 */
fun server(name: String, port: Int, port1: Int, priority: Int = 1) =
    """{"conutry":"${name.take(2)}","name":"$name","ip":"127.0.0.1","port":"$port","port1":"$port1","priority":$priority}"""

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private fun assertDefaultsServed() {
        assertEquals(3, App.beanList.size)
        assertTrue(App.beanList.all { it.ip == "127.0.0.1" && Regex("\\d+,\\d+").matches(it.port) })
        assertEquals(6, AdFactory.pendingRequests.size)
        assertEquals(3, SharedVpnState.serverResponse.data.size)
    }

    @Test
    fun defaultsFillTheListsWhenNothingIsPublished() {
        awaitConfig()
        assertDefaultsServed()
        assertEquals(2, App.secondaryList.size)
        // The secondary list is drawn from the main server list.
        assertTrue(App.beanList.containsAll(App.secondaryList))
        assertTrue(VpnConnectManager.selectedVps.value in App.beanList)
    }

    @Test
    fun fetchedValuesReplaceTheDefaults() {
        publishConfig(
            serverJson(
                5, 7, server("Alpha", 20001, 20002) + "," + server("Beta", 20003, 20004, 2),
                """{"adStart":"a1","startExt":"","adInt":"i1","intExt":"","adNav":"n1"}"""
            )
        )
        awaitConfig()
        val expected = listOf(
            VpsBeanItem("127.0.0.1", "Alpha", "Al", "20001,20002", 1),
            VpsBeanItem("127.0.0.1", "Beta", "Be", "20003,20004", 2)
        )
        assertEquals(expected, App.beanList)
        assertEquals(expected.toSet(), App.secondaryList.toSet())
        // The empty ext ids and the missing native-ext key leave only the three non-empty ids.
        assertEquals(setOf("a1", "i1", "n1"), AdFactory.pendingRequests.map { it.adId }.toSet())
        // Reads 7 from the fetched JSON, not the default.
        assertEquals(7, SharedVpnState.serverResponse.disconnectTime)
        // Both answer; the auto-selection takes the higher priority.
        assertEquals(listOf(expected[1], expected[1]), listOf(VpnConnectManager.selectedVps.value, VpnConnectManager.connectedVps.value))
    }

    @Test
    fun emptyServerListChangesNothing() {
        // An empty string is not applied, so every default stays.
        publishConfig("")
        awaitConfig()
        assertDefaultsServed()
    }

    @Test
    fun emptyDataClearsOnlyTheSelection() {
        // Empty data and adConfig arrays: both lists keep their defaults, only the shared server
        // list and the selection clear, the six ad requests remain, and disconnectTime is still
        // taken.
        publishConfig(serverJson(5, 7, "", ""))
        awaitConfig()
        assertEquals(3, App.beanList.size)
        assertEquals(2, App.secondaryList.size)
        assertTrue(SharedVpnState.serverList.isEmpty() && SharedVpnState.selectedServers.isEmpty())
        assertEquals(6, AdFactory.pendingRequests.size)
        assertEquals(7, SharedVpnState.serverResponse.disconnectTime)
    }
}
