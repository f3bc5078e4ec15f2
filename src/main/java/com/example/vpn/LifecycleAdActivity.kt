package com.example.vpn

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.dravevel.mvvm.base.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.example.ad.AdLoc
import com.example.ad.NativeLayoutType
import app.ads2.AdFactory
import app.ads.actions.bannerAdCoroutine
import app.ads.actions.nativeAdCoroutine

open class LifecycleAdActivity<DB : androidx.viewbinding.ViewBinding> : BaseActivity<DB>() {
    private val homeLoc = AdLoc.HOME//本activity用哪个广告位的广告进行展示
    val nativeLoc = AdLoc.NATIVE
    var adContainer: ViewGroup? = null
    var nativeAdReady = false
    var nativeAdOnStart = false
    var layoutType: NativeLayoutType = NativeLayoutType.DEFAULT

    /**
     * Only records the container and options here; ads are loaded later by the resume or ready
     * callbacks.
     */
    fun bindNativeAd(
        container: ViewGroup,
        layoutType: NativeLayoutType = NativeLayoutType.DEFAULT,
        showOnStart: Boolean = false,
    ) {
        adContainer = container
        nativeAdReady = true
        this.layoutType = layoutType
        nativeAdOnStart = showOnStart
    }

    fun logDebug(msg: String) {
        Log.d("LifecycleAd.AdFactory", "${this::class.java.simpleName}：$msg")
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // While the launch page is showing, no banner or native ad is loaded on this resume.
        if (launchPageShowing) {//启动页显示，就不显示别的广告了
            logDebug("显示启动页中。。。")
            return
        }
        // Each block waits until the activity is resumed and is suspended again when it leaves
        // that state.
        lifecycleScope.launchWhenResumed {
            bannerAdCoroutine(this@LifecycleAdActivity)//如果当前activity有homeLoc展示广告，就重新加载一次
        }
        lifecycleScope.launchWhenResumed {
            nativeAdCoroutine(this@LifecycleAdActivity)//如果当前activity有nativeLoc展示广告，就重新加载一次
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Recomputed on every stop (true when the app went to the background), and read on the next onResume.
        launchPageShowing = !AppUtils.isAppForeground()
        pending = false
    }

    var pending = false

    @SuppressLint("SuspiciousIndentation")
    var launchPageShowing: Boolean = false

    /**
     * The same listener object is registered on ON_RESUME and removed on ON_STOP. Ready callbacks
     * therefore arrive only between resume and stop.
     */
    init {
        val listener = object : AdFactory.ReadyListener {
            override fun onReady(loc: AdLoc) {
                // Locations are normalized before comparing, so homeLoc triggers the banner and
                // nativeLoc the native ad.
                if (AdFactory.normalizeLoc(loc) == homeLoc) {
                    lifecycleScope.launchWhenResumed {
                        bannerAdCoroutine(this@LifecycleAdActivity)
                    }
                }
                if (AdFactory.normalizeLoc(loc) == nativeLoc) {
                    lifecycleScope.launchWhenResumed {
                        nativeAdCoroutine(this@LifecycleAdActivity)
                    }
                }
                logDebug("有广告加载完成：${loc}")
            }
        }
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    AdFactory.registerReadyListener(listener)//广告加载完成监听
                }

                Lifecycle.Event.ON_STOP -> {
                    AdFactory.removeReadyListener(listener)
                }
                else -> {
                }
            }
        })
    }
}
