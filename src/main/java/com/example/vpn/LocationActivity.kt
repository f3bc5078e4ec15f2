/*
 * Shows the current exit server. It observes VpnConnectManager.connectedVps while the activity
 * lives and also hosts a native ad.
 */
package com.example.vpn

import android.os.Bundle
import com.dravevel.mvvm.base.DispatchObserver
import com.example.VpnConnectManager
import com.example.bean.VpsBeanItem
import com.example.vpn.databinding.ActivityLocationBinding

/**
 * Where the app's IP is: the connected server's flag, name and IP, following each change of it.
 */
class LocationActivity : LifecycleAdActivity<ActivityLocationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The back arrow just finishes the screen.
        mBinding.imageView.setOnClickListener { finish() }
        // This activity is the owner, so updates stop once it is destroyed. 6 is the type number
        // handed to DispatchObserver, and a null value leaves the views as they were.
        VpnConnectManager.connectedVps.observe(this, DispatchObserver({ value: Any? ->
            (value as VpsBeanItem?)?.run {
                mBinding.textView2.text = vpsname
                mBinding.textView3.text = "IP $ip"
                mBinding.imageView3.loadAssets("${local}.webp")
            }
            Unit
        }, 6))
        bindNativeAd(mBinding.adsNativeContainer)
    }

    override fun initData() {
    }
}
