/*
 * Application entry point: onCreate sets up process-wide services, and the companion holds
 * app-wide state (the context, the server lists and the history counter). The ads SDK start, VPN
 * listener registration, an asynchronous remote-config load and an install-referrer connection all
 * begin before any activity runs.
 */
package com.example

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.AdsInitListener
import app.data.RemoteConfigLoader
import app.update.InstallReferrerHandler
import app.update.ReferrerHolder
import com.android.installreferrer.api.InstallReferrerClient
import com.example.bean.VpsBeanItem
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.launch

class App : Application() {

    companion object {
        /**
         * lateinit, so reading it before onCreate assigns it throws.
         */
        lateinit var context: Context

        // All servers of the remote config, and the two picked as video servers.
        val beanList = ArrayList<VpsBeanItem>()
        val secondaryList = ArrayList<VpsBeanItem>()

        var isStarted = false

        // Posted after a session is saved to history.
        val countLiveData = MutableLiveData<Int>()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the calls below can already read App.context.
        context = this
        MobileAds.initialize(this, AdsInitListener.INSTANCE)
        VpnConnectManager.registerListeners(true)
        // Runs in a separate scope, so onCreate returns without waiting for the config.
        RemoteConfigScope.scope.launch { RemoteConfigLoader().run() }
        // The built client is kept in ReferrerHolder, and InstallReferrerHandler receives the
        // outcome of its connection.
        ReferrerHolder.referrerClient = InstallReferrerClient.newBuilder(this).build().also {
            it.startConnection(InstallReferrerHandler(this, null))
        }
    }
}
