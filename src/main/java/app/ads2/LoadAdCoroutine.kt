package app.ads2

import android.content.Context

suspend fun loadAdCoroutine(loader: AdRequest2, context: Context) : Any? {
    // Yields null when no provider is registered for the request's type.
    return AdFactory.adProviders[loader.type]?.load(
        adId = loader.adId,
        context = context
    )
}
