/*
 * Runs when a connection failure is reported to the main screen. It first logs the connection
 * state, the smart-reconnect flag, the loading-report flag and the visibility of the
 * connected-status view. It then calls onConnectFailure on the activity if the server is not
 * initialised, or if it is initialised and the connected-status view is visible. Otherwise it does
 * nothing.
 */
package app.ads.actions

import android.util.Log
import android.view.View
import com.example.VpnConnectManager
import com.example.openvpn.extal.OpenConnector
import com.example.vpn.MainActivity

class ConnectFailureLogAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        Log.e(
            "onConnectFailureChange",
            "isConnected " + OpenConnector.isConnected() + ", isReConnecting " + VpnConnectManager.isSmartConnecting + ", loadingReport " + activity.loadingReport + ", statusConnected visibility " + activity.mBinding.statusConnected.getVisibility()
        )
        // With no initialised server, the failure is handled at once and the visibility check is
        // skipped.
        if (!OpenConnector.isServerInit()) {
            activity.onConnectFailure()
            return
        }
        if (activity.mBinding.statusConnected.getVisibility() == View.VISIBLE) {
            activity.onConnectFailure()
        }
    }
}
