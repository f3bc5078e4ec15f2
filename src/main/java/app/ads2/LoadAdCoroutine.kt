/*
 * Hands the load to the provider registered for the request's type; null if none is registered.
 */
package app.ads2

import android.content.Context

suspend fun loadAdCoroutine(request: AdLoadRequest, context: Context) : Any? {
    return AdFactory.adProviders[request.type]?.load(
        adId = request.adId,
        context = context
    )
}
