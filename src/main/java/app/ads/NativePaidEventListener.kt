/*
 * A stateless singleton: each revenue callback from a native ad goes straight to
 * VpnConnectManager.uploadPaidAd, with no buffering or filtering.
 */
package app.ads

import com.example.VpnConnectManager
import com.example.ad.AdLoc
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Reports every paid event on a native ad under AdLoc.NATIVE.
 */
object NativePaidEventListener : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        VpnConnectManager.uploadPaidAd(adValue, AdLoc.NATIVE)
    }
}
