/*
 * Runs a block only the first time a key is seen, tracked in the private app_prefs preferences.
 */
package com.example.vpn

import android.app.Activity
import android.content.Context

/**
 * Runs [block] once per [key]: when the app's preferences hold no time under the key, the current
 * time is stored there and the block runs; later calls with the same key do nothing.
 */
fun runOnce(activity: Activity, key: String, block: () -> Unit) {
    val preferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    // The time is written before block runs, so a block that throws still counts as done.
    if (preferences.getLong(key, 0L) == 0L) {
        preferences.edit().putLong(key, System.currentTimeMillis()).apply()
        block()
    }
}
