/*
 * Keeps app-wide VPN connection state as LiveData: the selected server, the connected server and
 * an on/off flag. It also holds callback slots that screens assign and that the status listeners
 * and failure path invoke. startConnection launches a ConnectCoroutine on the IO dispatcher, which
 * tries the selected server's ports in turn and splits the total connect time between them.
 * cancelJobs and disconnectOnFailure stop that work. The callbacks fire only after
 * registerListeners(true), which should later be paired with registerListeners(false).
 * uploadPaidAd logs ad revenue only while the tunnel is active.
 */
package com.example

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.data.ConnectCoroutine
import app.data.SharedVpnState
import app.update.Analytics
import com.example.ad.AdLoc
import com.example.bean.VpsBeanItem
import com.example.bean.logAdPaidEvent
import com.example.openvpn.core.ConnectionStatus
import com.example.openvpn.extal.OpenConnector
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 连接管理类
 */
object VpnConnectManager {

    @JvmField
    val instance = this

    @JvmField
    val selectedVps = MutableLiveData<VpsBeanItem>()

    // 连接的 Vps
    @JvmField
    val connectedVps = MutableLiveData<VpsBeanItem>()

    @JvmField
    val vpnState = MutableLiveData<Boolean>()

    /**
     * Its default is a no-op, and vpnStatusListener calls it whenever the server reports
     * DISCONNECTED.
     */
    var onDisconnected = {

    }

    /**
     * disconnectOnFailure posts this to the main looper, so the code assigned here may touch
     * views.
     */
    @JvmField
    var onFailed = {

    }

    /**
     * startConnection returns early while this is true, and cancelJobs and disconnectOnFailure
     * clear it.
     */
    var connecting = false

    // Logged as isReConnecting when a connect attempt fails; nothing starts a smart reconnect.
    var isSmartConnecting = false

    val scope: CoroutineScope = CoroutineScope(RemoteConfigScope.dispatcher)

    /**
     * This holds the current port-trying coroutine; startConnection replaces it and cancelJobs
     * cancels and clears it.
     */
    var connectJob: Job? = null

    @JvmField
    var statusJob: Job? = null

    /**
     * startConnection resets this to 0 before each new attempt.
     */
    var counter = 0

    var onConnecting = {

    }

    var onConnected = {

    }

    // vpn 状态监听
    val vpnStatusListener = object : VpnServer.StatusListener {
        // Only DISCONNECTED is forwarded; every other status, including null, is ignored.
        override fun onStatusChanged(status: VpnServer.Status?) {
            if (status == VpnServer.Status.DISCONNECTED) {
                onDisconnected()
            }
        }
    }

    // 检测到连接/已连接
    private val connectionStatusListener = object : VpnServer.ConnectionStatusListener {
        override fun onStatusChanged(status: ConnectionStatus?) {
            // A null status falls through to else, so neither callback runs.
            when (status) {
                ConnectionStatus.LEVEL_START -> {
                    // 检测到连接
                    onConnecting()
                }

                ConnectionStatus.LEVEL_CONNECTED -> {
                    // 已连接
                    onConnected()
                }

                else -> {
                    // ignore
                }
            }
        }

    }

    /**
     * Jobs are cancelled before onFailed runs, so a running attempt cannot act on the reset UI.
     * onFailed runs on the main thread, since it touches views. The event is logged before the
     * tunnel is torn down.
     */
    suspend fun disconnectOnFailure() {
        connecting = false
        // 重置ui 以及状态
        cancelJobs()
        Handler(Looper.getMainLooper()).post { onFailed() }
        // 上报统计事件并最终断开vpn
        Analytics.logEvent("connect_failure")
        OpenConnector.disConnect()
    }

    /**
     * 开始连接
     */
    fun startConnection() {
        // This stops a second tap from starting a parallel attempt.
        if (connecting) {
            return
        }
        // With no selected server or a null ip, nothing is launched.
        selectedVps.value?.ip?.let {
            val ports = selectedVps.value?.port?.split(",") ?: emptyList()
            // For example, connectTime 10 and port "443,1194" give two ports, so each gets 10 ×
            // 1000 / 2 = 5000.
            val timeoutPerPort = (SharedVpnState.serverResponse.connectTime * 1000) / ports.size
            counter = 0
            // The previous attempt is cancelled so two coroutines never race on the same state.
            connectJob?.cancel()
            connectJob =
                CoroutineScope(Dispatchers.IO).launch {
                    ConnectCoroutine(
                        ports, it, timeoutPerPort.toLong()
                    ).run(this)
                }
        }
    }

    /**
     * 取消连接job
     */
    fun cancelJobs() {
        connecting = false
        connectJob?.cancel()
        connectJob = null
        statusJob?.cancel()
    }

    /**
     * Pass true to add both listeners and false to remove the same instances.
     */
    fun registerListeners(register: Boolean) {

        if (register) {
            VpnServer.statusListeners.add(vpnStatusListener)
            VpnServer.connectionStatusListeners.add(connectionStatusListener)
        } else {
            VpnServer.statusListeners.remove(vpnStatusListener)
            VpnServer.connectionStatusListeners.remove(connectionStatusListener)
        }

    }

    fun uploadPaidAd(adValue: AdValue, adLoc: AdLoc) {
        // While the tunnel is down, the revenue event is dropped and not queued.
        if (!OpenConnector.isActive()) {
            Log.d("AdsPaid", "upload ad paid failed, vps not connect")
            return
        }
        // A missing server or field is logged as an empty string.
        val ip = VpnConnectManager.selectedVps.value?.ip ?: ""
        val local = VpnConnectManager.selectedVps.value?.local ?: ""
        logAdPaidEvent(
            context = App.context,
            loc = adLoc,
            ip = ip,
            local = local,
            adValue = adValue
        )
        Log.d(
            "AdsPaid",
            "upload ad paid create, ip $ip, country $local, ad paid value $adValue"
        )
    }
}
