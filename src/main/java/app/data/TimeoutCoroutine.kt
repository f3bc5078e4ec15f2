/*
 * Cancels a connection attempt that runs too long. It sleeps for the response's connectTime and
 * then disconnects if the status job is still running.
 */
package app.data

import android.util.Log
import com.example.VpnConnectManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 超时断开
 */
class TimeoutCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // connectTime is scaled by 1000 into milliseconds, so 10 gives a 10000 ms wait.
        val timeoutMillis = SharedVpnState.serverResponse.connectTime * 1000
        delay(timeoutMillis.toLong())
        val vpnManager = VpnConnectManager
        if (vpnManager.statusJob?.isActive == true) {
            Log.e("VpsFactory", "connecting time out $timeoutMillis...")
            vpnManager.disconnectOnFailure()
        }
    }
}
