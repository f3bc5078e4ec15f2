/*
 * Pairs the view group that hosts a native ad with its layout type.
 */
package app.ads2

import android.view.ViewGroup

import com.example.ad.NativeLayoutType

data class AdNativeContent(
    val adContainer: ViewGroup,
    val layoutType: NativeLayoutType
)
