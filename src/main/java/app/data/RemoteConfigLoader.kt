/*
 * Prepares Firebase Remote Config in a fixed order. It sets a 60-second minimum fetch interval and
 * installs the XML defaults. It then suspends until the latch handed to MultiTaskCallback is
 * released, and only after that starts a fetch-and-activate.
 */
package app.data

import com.atn.privacy.proxy.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigLoader {
    suspend fun run() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings { minimumFetchIntervalInSeconds = 60 }
        )
        val countDownLatch = CountDownLatch(1)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(
            MultiTaskCallback(remoteConfig, countDownLatch, 0)
        )
        // Wait off the caller's thread until the defaults have been applied
        withContext(Dispatchers.IO) { countDownLatch.await() }
        // The fetch starts only after the latch wait, so the defaults are in place before it; its
        // result goes to RemoteConfigFetchListener.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(remoteConfig))
    }
}
