/*
 * Contract per ad type: load suspends to fetch an ad by id or yield null, and show displays an
 * untyped ad with a dismissal callback.
 */
package app.ads2

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.example.ad.AdType

interface AdProvider<AD> {
    val type: AdType
    suspend fun load(
        adId: String,
        context: Context
    ): AD?
    fun show(
        ad: Any?,
        activity: AppCompatActivity,
        nativeContent: AdNativeContent?,
        onDismiss: () -> Unit,
    )
}
