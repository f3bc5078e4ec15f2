/*
 * Parses the server-list JSON from remote config and stores the response and its ad configs. It
 * then rebuilds the full and selected server lists, starts an auto-selection and sets a randomized
 * auto-disconnect time. UpdateConfigServerLambda wraps the same call so that Java listeners can
 * launch it as a coroutine block. The steps keep their order: the response is stored before the
 * lists, and the auto-selection is launched only after both App lists are refilled.
 */
package com.example

import android.util.Log
import com.example.bean.VpsBeanItem
import com.example.openvpn.extal.OpenConnector
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Collections
import app.data.SharedVpnState
import app.ads2.AdFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The update as a launch block, which the Java config listeners start on RemoteConfigScope.
 */
class UpdateConfigServerLambda(
    private val remoteConfig: FirebaseRemoteConfig,
    private val loadNative: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is ignored, and all the work goes through updateConfigServer.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateConfigServer(remoteConfig, loadNative)
}

suspend fun updateConfigServer(
    remoteConfig: FirebaseRemoteConfig,
    loadNative: Boolean
) {
    val serverConfigJson =
        remoteConfig.getString("VPN_CONFIG_SERVER_LIST")
    Log.d("RemoteConfig", "update config server $serverConfigJson")
    // Gson returns null for an empty string, which ends the update with nothing changed; malformed
    // JSON throws instead.
    val serverResponse = Gson().fromJson(
        serverConfigJson,
        ServerResponse::class.java
    ) ?: return
    SharedVpnState.serverResponse = serverResponse
    AdFactory.updateRequests(serverResponse.adConfig)
    if (loadNative) {
        val ctx = App.context
        AdFactory.loadPendingAds(ctx)
        Log.d("RemoteConfig", "update native ids, post delayed...")
    }
    RemoteConfigScope.run {
        // Gson can leave data null despite its type, and return@run then skips only the list
        // rebuild.
        val dataList = serverResponse.data ?: return@run
        val serverList = SharedVpnState.serverList
        serverList.clear()
        serverList.addAll(dataList)
        val selectedDataList = mutableListOf<Data>()
        // An empty list clears the selection but leaves the App lists, the auto-selection and the
        // disconnect time as before.
        if (dataList.isEmpty()) {
            SharedVpnState.selectedServers.clear()
        } else {
            // pick two random servers, or the only one available
            if (dataList.size >= 2) {
                // Shuffling a copy keeps dataList in its order, and indexes 0 and 1 are two
                // distinct entries, e.g. 2 of 5.
                val t = dataList.toMutableList()
                Collections.shuffle(t)
                val d1 = t[0]
                var d2 = t[1]
                selectedDataList.add(d1)
                selectedDataList.add(d2)
            } else {
                selectedDataList.add(dataList.random())
            }
            val selectedServerList = SharedVpnState.selectedServers
            selectedServerList.clear()
            selectedServerList.addAll(selectedDataList)
            App.beanList.clear()
            App.secondaryList.clear()
            // Both ports join into one string, e.g. port 443 and an empty port1 give "443,".
            serverList.forEach {
                App.beanList.add(
                    VpsBeanItem(
                        it.ip,
                        it.name,
                        it.conutry,
                        "${it.port},${it.port1}",
                        it.priority
                    )
                )
            }
            SharedVpnState.selectedServers.forEach {
                App.secondaryList.add(
                    VpsBeanItem(
                        it.ip,
                        it.name,
                        it.conutry,
                        "${it.port},${it.port1}",
                        it.priority
                    )
                )
            }
            VpnConnectManager.run {
                // It is launched after both App lists are filled, and the update does not wait for
                // it.
                scope.launch {
                    AutoSelection.autoSelected()
                }
            }
            val minute = SharedVpnState.run {
                // Adds 1 to 10 minutes inclusive, so a disconnectTime of 30 gives 31 to 40.
                return@run this.serverResponse.disconnectTime + (1..10).random()
            }
            OpenConnector.setAutoDisconnectMinute(minute)
            Log.d("UpdateDisconnect", "update disconnect minute $minute")
        }
    }
}
