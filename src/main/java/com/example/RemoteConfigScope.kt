package com.example

import android.util.Log
import d3.m0_2
import d3.x_2
import j3.e_2

private class RemoteConfigExceptionHandler : m2.a_2(x_2.a_2.e), x_2 {
    /**
     * Failures reaching here are only printed and logged, never rethrown.
     */
    override fun handleException(context: m2.e_2, throwable: Throwable) {
        throwable.printStackTrace()
        Log.d("RemoteConfig", "throwable ${throwable.message}")
    }
}

object RemoteConfigScope {
    val scope: e_2 =
        q1.c_2.c(m0_2.b + RemoteConfigExceptionHandler())
}
