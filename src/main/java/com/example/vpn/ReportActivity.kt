/*
 * Result screen shown after a connect or disconnect attempt, where two boolean intent extras pick
 * one of three layouts. It follows the selected server, turns the last VPN connection record into
 * session minutes for a background history update, and wires click handlers that are told apart by
 * an int code. Back is routed through a coroutine rather than finishing directly.
 */
package com.example.vpn

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.actions.FinishBeforeAdsCoroutine
import app.ads.actions.ReportClickHandler
import app.ads.actions.UpdateHistoryCoroutine
import app.update.Analytics
import app.update.PayingUserState
import com.atn.privacy.proxy.R
import ui.ConnectedDialog
import com.example.App
import com.example.VpnConnectManager
import com.example.openvpn.extal.VPN
import com.example.vpn.databinding.ActivityReportBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportActivity : LifecycleAdActivity<ActivityReportBinding>() {
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra reads as false, so with neither extra set the failed layout is shown.
        var isSuccess=intent.getBooleanExtra("isSuccess",false)
        var isConnectingFailed=intent.getBooleanExtra("isConnectingFailed",false)
        mBinding.time.text="0 minutes"
        // Observed with this activity as owner, so the header updates whenever another screen
        // posts a selection; a null value leaves the old text.
        VpnConnectManager.selectedVps.observe(this) {
            it?.run {
                mBinding.textView2.text=vpsname
                mBinding.textView3.text="IP $ip"
                "${local}.webp".let {
                    mBinding.imageView3.loadAssets(it)
                }
            }
        }
        mBinding.imageView.setOnClickListener(ReportClickHandler(this, 0))
        val info = VPN.getConnectionInfo()
        if (!info.isNullOrEmpty()) {
            // Whole minutes since the last record started, truncated by integer division: 150000
            // ms gives 150 s, then 2 minutes.
            val usedTime = (System.currentTimeMillis() - info.last().startTime) / 1000 / 60
            mBinding.time.text = "$usedTime minutes"
            // Runs on the IO dispatcher with the records, the minute count and this activity.
            lifecycleScope.launch(Dispatchers.IO, block = UpdateHistoryCoroutine(info, usedTime, this))
        }
        try {

            // isConnectingFailed is checked first, so when both extras are true the disconnect
            // layout wins.
            if (isConnectingFailed){
                mBinding.listButton.visibility= View.GONE
                mBinding.serverInfo.visibility=View.VISIBLE
                mBinding.iconStatus.setBackgroundResource(R.drawable.ic_success)
                mBinding.textStatus.text="Disconnect Succeed"
            }else if (isSuccess){
                mBinding.listButton.visibility= View.GONE
                mBinding.serverInfo.visibility=View.VISIBLE
                mBinding.iconStatus.setBackgroundResource(R.drawable.ic_success)
                mBinding.textStatus.text="Connection Succeed"
            }else{
                // Only the failed layout shows the retry buttons and wires codes 1 to 3, while
                // code 0 on imageView is set in every case.
                mBinding.serverInfo.visibility=View.GONE
                mBinding.listButton.visibility= View.VISIBLE
                mBinding.iconStatus.setBackgroundResource(R.drawable.ic_failed)
                mBinding.textStatus.text="Connection Failed"
                mBinding.reconnect.setOnClickListener(ReportClickHandler(this, 1))
                mBinding.server.setOnClickListener(ReportClickHandler(this, 2))
                mBinding.videoServer.setOnClickListener(ReportClickHandler(this, 3))

            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        if (PayingUserState.isPayingUser()) {
            bindNativeAd(mBinding.adContainer)
        }

        runOnce(this, "first_connected") {
            ConnectedDialog(this).show()
        }
        Analytics.logEvent("report_page")
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        // Consumes the back key, so the activity does not finish here and the coroutine receives
        // it instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            lifecycleScope.launch(block = FinishBeforeAdsCoroutine(this))
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag when the page closes.
        if (App.isStarted) App.isStarted = false
        Analytics.logEvent("report_page_return")
    }

}
