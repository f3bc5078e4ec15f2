package com.example

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private class RemoteConfigExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Failures reaching here are only printed and logged, never rethrown.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        throwable.printStackTrace()
        Log.d("RemoteConfig", "throwable ${throwable.message}")
    }
}

object RemoteConfigScope {
    // Config updates and the auto-selections they start (VpnConnectManager.scope) take turns on
    // one thread, so the server lists never change under a running update or selection.
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    // A failed update does not cancel the scope, so the next update still runs.
    @JvmField
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher + RemoteConfigExceptionHandler())
}
