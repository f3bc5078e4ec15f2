/*
 * One server entry from the remote config server list.
 */
package com.example

import androidx.annotation.Keep

@Keep
data class Data(
    val conutry: String,
    val name: String,
    val ip: String,
    val port: String = "",
    val port1: String = "",
    val priority: Int
)
