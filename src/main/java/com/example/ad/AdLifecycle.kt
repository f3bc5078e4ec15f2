/*
 * Binds a banner AdView or a NativeAd to a Lifecycle. Banners are resumed and paused along with
 * it. At the first ON_STOP the ad is destroyed and its view removed, the observer unregisters
 * itself and onDestroy runs, so teardown happens once.
 */
package com.example.ad

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdNativeContent
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * ad 和生命周期绑定
 */
class AdLifecycle(
    private val ad: Any,
    private val lifecycle: Lifecycle,
    private val container: AdNativeContent?,
    private val onDestroy: () -> Unit
) : LifecycleEventObserver {

    /**
     * Observation starts in init, so constructing the object is enough to wire it up.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {

            // Only banners react to resume and pause; native ads ignore these events.
            Lifecycle.Event.ON_RESUME -> {
                if (ad is AdView) {
                    ad.resume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (ad is AdView) {
                    ad.pause()
                }
            }

            Lifecycle.Event.ON_STOP -> {

                if (ad is AdView) {
                    ad.destroy()
                    // The banner is detached from its parent so the destroyed view no longer stays
                    // on screen.
                    if(ad.parent != null){
                        val parent = ad.parent as ViewGroup
                        parent.removeView(ad)
                    }
                } else if (ad is NativeAd) {
                    // The container's views are cleared before the native ad is destroyed.
                    container?.adContainer?.removeAllViews()
                    ad.destroy()
                }
                lifecycle.removeObserver(this)
                onDestroy()
                Log.d("AdFactory", "销毁广告了 $ad")
            }

            else -> {}
        }
    }
}
