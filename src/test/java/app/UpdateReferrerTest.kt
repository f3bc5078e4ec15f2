/*
 * Robolectric tests of the install referrer handler and the update check. The referrer tests hand
 * a fake client to ReferrerHolder, start its connection with the handler, and read what landed in
 * the app_prefs preferences. The update tests feed a FakeAppUpdateManager's info to
 * UpdateCheckAction and look at the dialog and the started activity.
 */
package app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.dialog.UpdateDialog
import app.update.AppVersionUtil
import app.update.InstallReferrerHandler
import app.update.ReferrerHolder
import app.update.UpdateCheckAction
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.atn.privacy.proxy.R
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateReferrerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Stands where the Play Store would: connects at once and hands over [referrer]. */
    private class DeliveringClient(val referrer: String, val ready: Boolean) : InstallReferrerClient() {
        override fun isReady() = ready
        // Calls the listener at once with OK, so the handler runs inside startConnection.
        override fun startConnection(listener: InstallReferrerStateListener) =
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK)
        override fun endConnection() {}
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    private fun deliver(client: InstallReferrerClient): String? {
        // Set before connecting, because the handler receives no client of its own and must find
        // this one.
        ReferrerHolder.referrerClient = client
        client.startConnection(InstallReferrerHandler(app, null))
        // Returns null when the handler saved no referrer.
        return app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("first_referrer", null)
    }

    @Test
    fun deliveredReferrerIsSaved() {
        assertEquals("utm_source=ads", deliver(DeliveringClient("utm_source=ads", ready = true)))
    }

    @Test
    fun clientNotReadySavesNothing() {
        // isReady false must stop the handler from saving, even though setup reported OK.
        assertNull(deliver(DeliveringClient("utm_source=ads", ready = false)))
    }

    private fun checkUpdate(storeVersion: Long) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The fake reports an update to storeVersion, and the success listener passes its info to
        // the action.
        FakeAppUpdateManager(activity).apply { setUpdateAvailable(storeVersion.toInt()) }
            .appUpdateInfo.addOnSuccessListener { UpdateCheckAction(activity)(it) }
        // Idling runs the listener and lets any dialog show.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newerStoreVersionPromptsAndOpensStore() {
        checkUpdate(AppVersionUtil.getVersionCode(app) + 1)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.sure).performClick()
        assertFalse(dialog.isShowing)
        // Confirming opens the store page of this package through a market URI.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun sameStoreVersionShowsNothing() {
        checkUpdate(AppVersionUtil.getVersionCode(app))
        // An equal version shows no dialog, so only a higher store version prompts.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
