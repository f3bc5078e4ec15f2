/*
 * The server-list JSON from remote config: timing values, display and ad flags, the server entries
 * and the ad configs.
 */
package com.example

import androidx.annotation.Keep

@Keep
data class ServerResponse(
    val status: Int,
    val connectTime: Int = 9,
    val loadAdTime: Int = 9,
    val disconnectTime: Int = 30,
    val isShowoff: Int = 1,
    val is_proxy_google: Int = 1,
    val isShowReportAd: Int = 0,
    val data: List<Data>,
    val adConfig: List<AdConfig> = listOf()
)
