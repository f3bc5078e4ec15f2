/*
 * Runs the launch screen: on first run a privacy panel is shown and its agree button starts the
 * splash, otherwise the splash starts at once. The splash plays a ten-second progress animation
 * while background coroutines share the splashFinished flag to decide when it ends, either when a
 * START ad is cached or after ten seconds. Once the flag is set, a cached interstitial is shown,
 * else the start ad, and each ad's action opens the main screen. The back key is swallowed
 * throughout.
 */
package com.example.vpn

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.actions.MotionProgressListener
import app.ads.actions.OpenMainAfterStartAction
import app.ads.actions.OpenMainFromStartAction
import app.ads2.AdFactory
import app.update.Analytics
import com.dravevel.mvvm.base.BaseActivity
import com.atn.privacy.proxy.R
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.vpn.databinding.ActivityStartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartActivity :
    BaseActivity<ActivityStartBinding>(),
    DefaultLifecycleObserver {
    /**
     * Set by the timeout and cache-polling coroutines and read by the waiting coroutine; nothing
     * resets it to false.
     */
    private var splashFinished = false  // 标记 splash 是否结束

    /**
     * 首次启动时显示隐私协议，否则直接开始启动页
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 第一次直接隐藏进度条
        if (getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean(
                "isFirst",
                true
            )
        ) {
            // The privacy panel fills the screen until the user agrees; close ends the activity
            // without clearing isFirst, so the panel returns on the next launch.
            mBinding.motionLayout.isVisible = false

            Analytics.logEvent("app_first_open")

            val holderView = View.inflate(this, R.layout.view_privacy, null)
            mBinding.privacyContainer.addView(holderView)
            val agreeButton =
                holderView.findViewById<ImageView>(R.id.agress)

            holderView.findViewById<ImageView>(R.id.close)
                .setOnClickListener { _: View? ->
                    finish()
                }

            val textView: TextView =
                holderView.findViewById(R.id.privacy)
            textView.movementMethod = ScrollingMovementMethod.getInstance()

            agreeButton.setOnClickListener { _: View? ->
                startSplash()
            }
        } else {
            startSplash()

        }


    }

    private fun startSplash() {
        mBinding.motionLayout.isInvisible = false

        Analytics.logEvent("start_animation")
        // The flag is cleared only here, after agreement, so later launches skip the privacy
        // panel.
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit()
            .putBoolean("isFirst", false)
            .apply()

        // 创建属性动画
        val motionLayout = mBinding.motionLayout
        progressAnimator.duration = 10000L
        progressAnimator.addUpdateListener(MotionProgressListener(motionLayout))
        progressAnimator.start()


        // 等待开屏结束后展示广告
        lifecycleScope.launch(Dispatchers.IO) {
            // Polls once per second, so the ad appears up to a second after the flag flips; a flag
            // set at 4.5 s is seen at the 5 s check.
            while (!splashFinished) {
                delay(1000)
            }
            withContext(Dispatchers.Main) {
                // A cached interstitial wins even when the START ad is what ended the wait.
                if (AdFactory.hasCachedAd(AdLoc.INTER)) {
                    showInterAd(this@StartActivity)
                } else {
                    showStartAd(this@StartActivity)
                }

            }
        }


        // 开屏最多10秒，超过后直接强制结束
        lifecycleScope.launch(Dispatchers.IO) {
            delay(10_000)
            splashFinished = true
        }


        // ===== 延迟 1s 后，每隔 1s 检查一次开屏广告缓存 =====
        lifecycleScope.launch(Dispatchers.IO) {
            // 先延迟 1 秒
            delay(1_000)

            // Ends only when a START ad is cached or lifecycleScope is cancelled with the
            // activity; the ten-second timeout does not stop this loop.
            while (true) {
                if (AdFactory.hasCachedAd(AdLoc.START)) {
                    // 找到缓存后停止检查并结束等待
                    splashFinished = true
                    break
                }
                // 没有缓存则每隔 1s 再次检查
                delay(1_000)
            }
        }

    }

    suspend fun showStartAd(activity: StartActivity) {
        AdFactory.showAd(
            activity, AdType.START,
            AdLoc.START, null, OpenMainAfterStartAction(activity)
        )
    }

    suspend fun showInterAd(activity: StartActivity) {
        AdFactory.showAd(
            activity, AdType.INT,
            AdLoc.INTER, null, OpenMainFromStartAction(activity)
        )
    }


    override fun initData() {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }


    /**
     * Back is consumed so the user cannot leave while the splash or ad is pending.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Initialized at construction, before initView runs, so startSplash can configure and start
     * it.
     */
    private val progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)


}
