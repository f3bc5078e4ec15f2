package com.example

import androidx.annotation.Keep

/**
 * Ad unit ids of one remote-config entry. A key missing from the JSON stays "", which the request
 * pool skips.
 */
@Keep
data class AdConfig(
    val adStart: String = "",
    val startExt: String = "",
    val adInt: String = "",
    val intExt: String = "",
    val adNav: String = "",
    val navExt: String = ""
)
