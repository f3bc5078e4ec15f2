/*
 * Runs a simulated speed test. A loop ticks once per second, changes latency, download or upload
 * by random amounts and shows the results. After nine ticks it shows an interstitial ad, and the
 * ad's callback opens the report screen with the download figure and finishes this screen.
 */
package com.example.vpn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads2.AdFactory
import app.update.Analytics
import ui.ClickHandler
import com.dravevel.mvvm.base.BaseActivity
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.databinding.ActivitySpeedBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedActivity : BaseActivity<ActivitySpeedBinding>() {

    /**
     * Counts one-second ticks and decides which figure changes.
     */
    private var tickCount = 0
    private var latency: Int = 0
    private var downloadSpeed = 0
    private var uploadSpeed = 0
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent("speed_test")
        mBinding.imageView.setOnClickListener(ClickHandler(this, 6))

        // Starting latency is 300 to 399. Three drops of 10 to 100 leave it between 0 and 369.
        latency = (300..399).random()
        // 每秒更新一次模拟的测速数据，结束后展示广告并跳转到结果页
        this.lifecycleScope.launchWhenResumed {
            while (true) {
                // Ticks 0–2 lower latency, 3–5 raise download and 6–8 raise upload, and tick 9
                // takes the else branch. For example, download ends between 510 and 810.
                when {
                    tickCount < 3 -> {
                        latency -= (10..100).random()
                    }
                    tickCount < 6 -> {
                        downloadSpeed += (170..270).random()
                    }
                    tickCount < 9 -> {
                        uploadSpeed += (130..240).random()
                    }
                    else -> {
                        // A separate lifecycleScope job, so the ad flow outlives the cancel() of
                        // this loop.
                        lifecycleScope.launch {
                            AdFactory.showAd(this@SpeedActivity,AdType.INT,AdLoc.INTER) {
                                Intent(
                                    this@SpeedActivity,
                                    SpeedReportActivity::class.java
                                ).apply {
                                    putExtra("download", downloadSpeed)
                                    this@SpeedActivity.startActivity(this)
                                    intent.putExtra("download", downloadSpeed)
                                    intent.putExtra("upload", uploadSpeed)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            }
                        }
                        // cancel() only marks the loop cancelled, so the texts below update once
                        // more before delay ends it.
                        cancel()
                    }
                }
                mBinding.tvDelays.text = "${latency}"
                mBinding.tvDownload.text = "${downloadSpeed} kb/s"
                mBinding.tvUpload.text = "${uploadSpeed} kb/s"
                tickCount++
                delay(1000)
            }
        }
    }
}
