/*
 * Lists secondary VPN servers and marks the connected one. A tap shows an interstitial, and its
 * completion commits the choice to VpnConnectManager and closes with an OK result. Back is routed
 * to VideoFinishAdCoroutine instead of closing directly.
 */
package com.example.vpn

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import app.ads.actions.VideoFinishAdCoroutine
import app.ads2.AdFactory
import app.update.Analytics
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.App
import com.example.VpnConnectManager
import com.example.adapter.VideoServersAdapter
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.databinding.ActivityVideoServersBinding
import dialog.VideoDialog
import kotlinx.coroutines.launch

class VideoServersActivity : LifecycleAdActivity<ActivityVideoServersBinding>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the last tapped position; the ad callback reads it later, so a second tap before the
     * ad finishes replaces the first.
     */
    private var selectedIndex = DEFAULT_INDEX
    private val adapterLazy = lazy { VideoServersAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("video_server")


        runOnce(this, "last_video_time") {
            VideoDialog(this).show()

        }

        adapter.setList(App.secondaryList)

        mBinding!!.imageView.setOnClickListener { finish() }
        mBinding!!.recycleview.adapter = adapter

        // When connected, the row whose vpsname matches the connected server is checked; otherwise
        // only the first checked row is cleared.
        if (VpnConnectManager.vpnState.value == true) {
            adapter.data.find { it.vpsname == VpnConnectManager.connectedVps.value?.vpsname }?.setSelect(true)
        } else {
            adapter.data.find { it.isSelect }?.setSelect(false)

        }

        val adsNativeContainer =
            mBinding!!.adsNativeContainer

        bindNativeAd(adsNativeContainer)

    }


    override fun initData() {
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            selectedIndex = position
            lifecycleScope.launch {
                showInterThenSelect()
            }
        })


    }

    private fun selectServerAndFinish() {
        // Indexes adapter.data directly, so the list must not shrink between the tap and the ad
        // callback.
        val selectedServer = adapter.data[selectedIndex]
        // 清除之前的选择状态
        adapter.data.forEach { it.setSelect(false) }
        // 设置新的选择状态
        selectedServer.setSelect(true)
        // 通知选中的服务器
        VpnConnectManager.selectedVps.postValue(selectedServer)
        // 更新 VPN 连接状态
        VpnConnectManager.vpnState.postValue(true)
        adapter.notifyDataSetChanged()
        // 设置返回数据并关闭当前 Activity
        intent.putExtra("data", true)
        // Returns the launching intent with data set to true so the caller can tell a server was
        // picked.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes back and leaves finishing to the coroutine.
            lifecycleScope.launch(block = VideoFinishAdCoroutine(this@VideoServersActivity))
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    // 延迟初始化 adapter
    private val adapter: VideoServersAdapter
        get() = adapterLazy.value

    private suspend fun showInterThenSelect() {
        AdFactory.showAd(
            this, AdType.INT, AdLoc.INTER, null
        ) {
            selectServerAndFinish()
        }
    }

}
