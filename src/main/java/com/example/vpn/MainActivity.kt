/*
 * Home-screen controller coordinating the UI with VpnConnectManager and OpenConnector. initView
 * registers the result launchers, gives each clickable a numbered MainClickHandler and fills the
 * drawer. It also hooks VpnConnectManager's onConnecting, onConnected and onDisconnected, each
 * hopping onto the UI thread. onConnected starts the ad-wait job, which ends in gotoReport. A user
 * disconnect sets disconnectRequested, so onDisconnected opens the failed report. mainJob,
 * loadingReport, disconnectRequested and wasConnected carry state between those callbacks.
 */
package com.example.vpn

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ads.actions.ActivityLaunchers
import app.ads.actions.ActivityResultCallbackAdapter
import app.ads.actions.ConnectedAdLoadCoroutine
import app.ads.actions.GuideShowAction
import app.ads.actions.InterstitialDismissListener
import app.ads.actions.MainActivityResultHandler
import app.ads.actions.MainClickHandler
import app.ads.actions.MainUiRunnable
import app.ads.actions.PayingUserCollector
import app.ads.actions.SpeedTestResultHandler
import app.ads.actions.ToggleConnectCoroutine
import app.ads2.AdFactory
import app.update.PayingUserState
import app.update.UpdateCheckAction
import com.atn.privacy.proxy.R
import com.example.VpnConnectManager
import com.example.adapter.DrawAdapter
import com.example.bean.DrawBean
import com.example.openvpn.extal.OpenConnector
import com.example.vpn.databinding.ActivityMainBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Home screen: connect and disconnect, the selected server, and the entries to every other screen.
 */
class MainActivity : LifecycleAdActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Starts connecting the way the connect button does.
         */
        @JvmStatic
        fun onGuideClick(activity: MainActivity) {
            // Marks the attempt as user-started before launching; lifecycleScope cancels the
            // coroutine if the activity is destroyed.
            OpenConnector.jump = true
            activity.lifecycleScope.launch(block = ToggleConnectCoroutine(activity))
        }
    }

    // The ad-wait job between "connected" and the report; cancelled when the report opens early.
    var mainJob: Job? = null

    // True from "connected" until the success report opens.
    var loadingReport = false

    // Set before a disconnect the user asked for, so the DISCONNECTED hook opens that report.
    var disconnectRequested = false

    // Set while connected, so an engine-side disconnect (auto-disconnect) restores the idle look.
    private var wasConnected = false

    /**
     * lazy builds one instance, so the listener removed in onStop is the same object registered in
     * onResume.
     */
    private val readyListener by lazy { InterstitialDismissListener(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // registerForActivityResult must be called before the activity is started, which holds
        // here since initView runs in onCreate; the launchers are stored in ActivityLaunchers so
        // other classes can launch them.
        ActivityLaunchers.activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallbackAdapter(SpeedTestResultHandler(this), 0)
        )
        ActivityLaunchers.vpnPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallbackAdapter(MainActivityResultHandler(this), 1)
        )

        // Each clickable gets its own MainClickHandler, differing only in the number passed.
        mBinding.imageView.setOnClickListener(MainClickHandler(this, 0))
        mBinding.locationRoot.setOnClickListener(MainClickHandler(this, 1))
        mBinding.vip.setOnClickListener(MainClickHandler(this, 2))
        mBinding.serverInfo.setOnClickListener(MainClickHandler(this, 3))
        mBinding.lottieConnect.setOnClickListener(MainClickHandler(this, 4))
        mBinding.testSpeed.setOnClickListener(MainClickHandler(this, 5))
        mBinding.location.setOnClickListener(MainClickHandler(this, 6))
        // The tile follows the paying state: "Video Servers" for paying users, else the location.
        mBinding.secureRoot.setOnClickListener {
            // The paying state is read at each tap, not at setup, so a subscription change applies
            // on the next tap without rebinding.
            MainClickHandler(this, if (PayingUserState.isPayingUser()) 8 else 7).onClick(it)
        }
        mBinding.historyRoot.setOnClickListener(MainClickHandler(this, 9))
        mBinding.history.setOnClickListener(MainClickHandler(this, 10))

        val drawAdapter = DrawAdapter()
        drawAdapter.setList(
            listOf(
                DrawBean("About", R.drawable.slice_about),
                DrawBean("Privacy Policy", R.drawable.slice_privacy)
            )
        )
        // Position 0 is About and every other position opens the privacy page, matching the
        // two-item list above.
        drawAdapter.setOnItemClickListener { _, _, position ->
            val target = if (position == 0) AboutActivity::class.java else PrivacyActivity::class.java
            startActivity(Intent(this, target))
        }
        mBinding.leftDrawer.recycleview.adapter = drawAdapter
        // The home page shows its native ad only while connected.
        bindNativeAd(mBinding.adsNativeContainer, showOnStart = true)

        // A null selection leaves the card showing the previous server.
        VpnConnectManager.selectedVps.observe(this) {
            it?.run {
                mBinding.textView2.text = vpsname
                mBinding.textView3.text = "IP $ip"
                mBinding.imageView3.loadAssets("$local.webp")
            }
        }

        // These hooks are properties of a singleton, so the last MainActivity to run initView owns
        // them; each hops onto the UI thread before touching views.
        VpnConnectManager.onConnecting = {
            runOnUiThread {
                MainUiRunnable(this, 3).run()
                MainUiRunnable(this, 4).run()
            }
        }
        VpnConnectManager.onConnected = {
            runOnUiThread { onConnected() }
        }
        VpnConnectManager.onDisconnected = {
            runOnUiThread { onDisconnected() }
        }

        // Restores the look on recreation: a live tunnel shows the connected state at once,
        // otherwise the idle state and the guide appear.
        if (OpenConnector.isConnected()) {
            MainUiRunnable(this, 2).run()
        } else {
            MainUiRunnable(this, 1).run()
            GuideShowAction(this)()
        }
        MainUiRunnable(this, 0).run()
        lifecycleScope.launch { PayingUserCollector(this@MainActivity)() }
    }

    override fun initData() {
        // The update query completes asynchronously, and only success is handled, so a failed
        // query shows nothing.
        AppUpdateManagerFactory.create(this).appUpdateInfo
            .addOnSuccessListener { UpdateCheckAction(this)(it) }
    }

    override fun onResume() {
        super.onResume()
        // It is removed in onStop, not onPause, so the listener can still fire between the two.
        AdFactory.registerReadyListener(readyListener)
    }

    override fun onStop() {
        super.onStop()
        AdFactory.removeReadyListener(readyListener)
    }

    /**
     * Resets the flags and jobs of an earlier attempt before a new one starts.
     */
    fun prepareConnect() {
        // Clearing disconnectRequested keeps an old request from opening a failed report for the
        // new attempt, and cancelling mainJob stops a pending success report.
        disconnectRequested = false
        loadingReport = false
        mainJob?.cancel()
        mainJob = null
    }

    /**
     * The VPN permission was granted: continue connecting.
     */
    fun onResultOk() {
        // Relaunches the same connect coroutine as the connect button, now that permission is
        // granted.
        lifecycleScope.launch(block = ToggleConnectCoroutine(this))
    }

    private fun onConnected() {
        // The connect loop and the status timeout treat their own cancellation as success.
        VpnConnectManager.cancelJobs()
        // connectedVps takes the selected server only once the tunnel is up, so LocationActivity
        // shows the exit server after connecting.
        VpnConnectManager.connectedVps.value = VpnConnectManager.selectedVps.value
        wasConnected = true
        MainUiRunnable(this, 2).run()
        MainUiRunnable(this, 0).run()
        // Set before the job starts, so checks made during the ad wait already see it.
        loadingReport = true
        mainJob = lifecycleScope.launch { ConnectedAdLoadCoroutine(this@MainActivity)() }
    }

    private fun onDisconnected() {
        // Captured first because prepareConnect below clears it.
        val requested = disconnectRequested
        // With requested and wasConnected both false, such as a DISCONNECTED while still idle,
        // nothing happens.
        if (!requested && !wasConnected) return
        wasConnected = false
        VpnConnectManager.cancelJobs()
        prepareConnect()
        showIdle()
        // Only a user-requested disconnect opens a report, flagged isConnectingFailed; an
        // engine-side drop such as auto-disconnect only restores the idle look.
        if (requested) openReport(isSuccess = false, isConnectingFailed = true)
    }

    /**
     * The attempt failed: back to the idle look, then the failed report.
     */
    fun onConnectFailure() {
        // May be called off the main thread; the report opens after the idle look is restored.
        runOnUiThread {
            showIdle()
            openReport(isSuccess = false, isConnectingFailed = false)
        }
    }

    /**
     * Opens the success report once the ads had their time.
     */
    fun gotoReport() {
        // Cleared first, marking the ad wait as over before the report opens.
        loadingReport = false
        openReport(isSuccess = true, isConnectingFailed = false)
    }

    private fun showIdle() {
        MainUiRunnable(this, 1).run()
        MainUiRunnable(this, 0).run()
    }

    private fun openReport(isSuccess: Boolean, isConnectingFailed: Boolean) {
        // The country falls back to "" when no server is selected.
        val intent = Intent(this, ReportActivity::class.java)
            .putExtra("isSuccess", isSuccess)
            .putExtra("isConnectingFailed", isConnectingFailed)
            .putExtra("country", VpnConnectManager.selectedVps.value?.local ?: "")
        // Goes through the launcher registered in initView with SpeedTestResultHandler, so the
        // report's result returns there; a null launcher opens nothing.
        runOnUiThread { ActivityLaunchers.activityLauncher?.launch(intent) }
    }
}
