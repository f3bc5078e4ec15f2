/*
 * Lists servers from App.beanList and lets the user pick one. A tap clears every item's select
 * flag, marks the tapped item, posts it to VpnConnectManager.selectedVps and finishes with
 * RESULT_OK and data set to true. The header shows the connected server, and its right icon shows
 * whether connectedVps equals selectedVps, checked again on every selection change. Back is handed
 * to a coroutine rather than finishing at once.
 */
package com.example.vpn

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import app.ads.actions.ServerClickHandler
import app.ads.actions.ServerFinishAdCoroutine
import com.example.App
import com.example.VpnConnectManager
import com.atn.privacy.proxy.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.adapter.VpsAdapter
import com.example.vpn.databinding.ActivityServerBinding
import kotlinx.coroutines.launch

class ServerActivity : LifecycleAdActivity<ActivityServerBinding>() {

    val adapter by lazy { VpsAdapter() }
    override fun initData() {
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            // The tapped server becomes the only selected one; the caller reconnects on data=true.
            adapter.data.forEach { it.isSelect = false }
            val item = adapter.data[position]
            item.isSelect = true
            // postValue delivers on the main thread later, so observers here and on other screens
            // see the item after this callback returns.
            VpnConnectManager.selectedVps.postValue(item)
            adapter.notifyDataSetChanged()
            setResult(RESULT_OK, Intent().putExtra("data", true))
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.setList(App.beanList)

        mBinding.imageView.setOnClickListener(ServerClickHandler(this, 0))
        mBinding.recycleview.adapter=adapter
        mBinding.textView2.text=VpnConnectManager.connectedVps.value?.vpsname
        "${VpnConnectManager.connectedVps.value?.local}.webp".let {
            mBinding.imageView3.loadAssets(it)
        }
        var isConnected = VpnConnectManager.vpnState.value?:false
        // While connected, the loop breaks after clearing the first selected item, so later
        // flagged items keep their flag.
        if (isConnected){
            // 已连接时取消列表中的选中项
            for (item in adapter.data) {
                if (item.isSelect){
                    item.isSelect=false
                    break
                }
            }
        }
        mBinding.serverInfo.setOnClickListener(ServerClickHandler(this, 1))

        VpnConnectManager.selectedVps.observe(this) {
            // Uses ==, so whether two servers match depends on the bean's equals.
            if (VpnConnectManager.connectedVps.value==VpnConnectManager.selectedVps.value){
                mBinding.right.setImageResource(R.drawable.ic_selected_round)
            }else{
                mBinding.right.setImageResource(R.drawable.ic_unselected_round)
            }
        }
        bindNativeAd(mBinding.adsNativeContainer)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back and leaves finishing to the coroutine.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            lifecycleScope.launch(block = ServerFinishAdCoroutine(this))
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
