/*
 * Loads and renders native ads under the AdProvider contract. load builds an AdLoader: its
 * native-ad callback, NativeAdLoadListener, receives the continuation and delivers the ad, and its
 * ad listener resumes with null on failure. show picks a layout from the content's layout type,
 * inflates it, copies the headline, body and call to action into it and swaps it into the
 * container.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdNativeContent
import app.ads2.AdProvider
import com.atn.privacy.proxy.R
import com.example.ad.AdType
import com.example.ad.NativeLayoutType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeAdLoader : AdProvider<NativeAd> {
    override val type: AdType
        get() = AdType.NATIVE

    /**
     * NativeAdLoadListener resumes with the ad (and sets its paid-event listener); a failed load
     * resumes with null.
     */
    override suspend fun load(adId: String, context: Context): NativeAd? = suspendCancellableCoroutine {
        AdLoader.Builder(context, adId)
            .forNativeAd(NativeAdLoadListener(it, adId))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("AdFactory", "拉取原生失败,id:$adId 原因 ${loadAdError.message}")
                    // Null tells the caller this unit produced no ad. The FailedLoadIgnorer passed
                    // along is the handler that runs if the coroutine was already cancelled when
                    // resumed.
                    it.resume(null, FailedLoadIgnorer)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates the native layout for the content's layout type into its container, replacing what
     * the container held, and fills in the ad's texts. Without a container nothing is shown.
     */
    override fun show(
        ad: Any?, activity: AppCompatActivity, content: AdNativeContent?, onDismiss: () -> Unit
    ) {
        if (ad !is NativeAd || content == null) return
        // Used as a value, this when must cover every NativeLayoutType, so a new layout type will
        // not compile until it is given a layout here.
        val layout = when (content.layoutType) {
            NativeLayoutType.DEFAULT -> R.layout.admob_native
            NativeLayoutType.SMALL -> R.layout.admob_native_small
        }
        // attachToRoot is false: the container only supplies layout params for inflation, and the
        // view is added below, after the old children are cleared.
        val view = LayoutInflater.from(activity).inflate(layout, content.adContainer, false)
        // Each lookup tolerates a layout that lacks that id, so the small layout may leave out any
        // of the three text views.
        view.findViewById<TextView>(R.id.title_text_view)?.text = ad.headline
        view.findViewById<TextView>(R.id.body_text_view)?.text = ad.body
        view.findViewById<TextView>(R.id.cta_button)?.text = ad.callToAction
        content.adContainer.removeAllViews()
        content.adContainer.addView(view)
    }
}
