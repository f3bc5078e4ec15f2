/*
 * Loads an ad through AdFactory, makes one more attempt when the first returns null, and logs the
 * retry's outcome.
 */
package app.ads2

import android.content.Context
import android.util.Log

suspend fun loadAllCoroutine(context: Context, request: AdLoadRequest) {
    var ad = AdFactory.loadAd(context, request)
    if (ad == null) {
        Log.d("AdFactory", "loc: ${request.loc} load failed, retry load...")
        ad = AdFactory.loadAd(context, request)
        Log.d("AdFactory", "retry loc: ${request.loc}, ad: $ad")
    }
}
