/*
 * Shows the download speed passed from the speed test, sets the title bar, and wires click code 7
 * and a native ad.
 */
package com.example.vpn

import android.os.Bundle
import ui.ClickHandler
import com.example.vpn.databinding.ActivitySpeedReportBinding
import header.TitleBar

class SpeedReportActivity : LifecycleAdActivity<ActivitySpeedReportBinding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Random 500 to 700, used only when the extra is missing.
        val speed = intent.getIntExtra("download", (500..700).random())
        mBinding.currentSpeed.setText("$speed kb/s")
        mBinding.imageView.setOnClickListener(
            ClickHandler(
                this,
                7
            )
        )
        TitleBar.setup(this, "Test Speed", mBinding.listButtons)
        bindNativeAd(mBinding.adsNativeContainer)
    }

}
