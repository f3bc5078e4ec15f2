package app.ads2

import android.content.Context
import android.util.Log

suspend fun loadAllCoroutine(context: Context, loader: AdRequest2) {
    var ad = AdFactory.loadAd(context, loader)
    // A null ad gets exactly one retry; a second null is only logged.
    if (ad == null) {
        Log.d("AdFactory", "loc: ${loader.loc} load failed, retry load...")
        ad = AdFactory.loadAd(context, loader)
        Log.d("AdFactory", "retry loc: ${loader.loc}, ad: $ad")
    }
}
