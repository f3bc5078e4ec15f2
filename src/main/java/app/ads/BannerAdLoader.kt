/*
 * Loads and shows banner ads under the AdProvider contract. load builds a standard-size AdView,
 * attaches its listener, starts the request and suspends until the first loaded or failed callback
 * resumes it with the view or with null. show later takes that same AdView, detaches it from any
 * earlier parent and makes it the only child of the content's container. The loaded ad and the
 * displayed view are one object, so showing it again moves it.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdNativeContent
import app.ads2.AdProvider
import com.example.ad.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.suspendCancellableCoroutine

class BannerAdLoader : AdProvider<AdView> {
    override val type: AdType
        get() = AdType.BAN

    /**
     * The loaded AdView is the ad itself; show puts it into the container.
     */
    override suspend fun load(adId: String, context: Context): AdView? = suspendCancellableCoroutine {
        val adView = AdView(context)
        adView.adUnitId = adId
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("AdFactory", "拉取横幅成功,id:$adId")
                // A banner may report again when it refreshes; only the first result resumes.
                if (it.isActive) it.resume(adView, LoadedIgnorer)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AdFactory", "拉取横幅失败,id:$adId 原因 ${loadAdError.message}")
                // A failure that follows a successful load finds the continuation already resumed
                // and is dropped, so the caller never sees null after a view.
                if (it.isActive) it.resume(null, FailedLoadIgnorer)
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * A banner needs a container; without one, or for any other object, nothing is shown.
     */
    override fun show(
        ad: Any?, activity: AppCompatActivity, content: AdNativeContent?, onDismiss: () -> Unit
    ) {
        if (ad !is AdView || content == null) return
        (ad.parent as? ViewGroup)?.removeView(ad)
        // The detach just above is needed because adding a view that still has a parent throws;
        // clearing the container then leaves the banner as its only child.
        content.adContainer.removeAllViews()
        content.adContainer.addView(ad)
    }
}
