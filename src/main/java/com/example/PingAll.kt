/*
 * A parallel reachability probe; AutoSelection is its user.
 */
package com.example

import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Pings every ip at once on IO. Each answer is ip to (reachable within timeoutMs, round trip in ms
 * or null when unreachable); await them together with awaitAll().
 */
fun pingAll(ips: List<String>, timeoutMs: Int): List<Deferred<Pair<String, Pair<Boolean, Long?>>>> {
    // A fresh IO scope for each call, tied to no caller, so cancelling the awaiting coroutine
    // leaves the pings running.
    val scope = CoroutineScope(Dispatchers.IO)
    return ips.map { ip ->
        scope.async {
            // The clock starts before getByName, so the round trip includes the host-name lookup.
            val start = System.currentTimeMillis()
            val reachable = try {
                InetAddress.getByName(ip).isReachable(timeoutMs)
            } catch (e: IOException) {
                // Lookup and probe I/O failures count as unreachable instead of failing the whole
                // list.
                false
            }
            ip to (reachable to if (reachable) System.currentTimeMillis() - start else null)
        }
    }
}
