/*
 * use closes the asset stream even when decoding throws; the decoded bitmap goes to
 * BitmapToImageView for display.
 */
package com.example.vpn

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.data.BitmapToImageView

/**
 * Shows the bitmap of the asset [name] (e.g. a flag "us.webp") in this view, as the adapters do. A
 * missing or unreadable asset leaves the view as it is.
 */
fun ImageView.loadAssets(name: String) {
    try {
        context.assets.open(name).use { stream ->
            BitmapToImageView(this).invoke(BitmapFactory.decodeStream(stream))
        }
    } catch (e: Exception) {
        // Failures are only printed to the log.
        e.printStackTrace()
    }
}
