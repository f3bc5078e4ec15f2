/*
 * Sends one revenue event to Firebase Analytics, carrying the ad value and the VPN context it was
 * earned under.
 */
package com.example.bean

import android.content.Context
import androidx.core.os.bundleOf
import com.example.ad.AdLoc
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports one paid ad event as the analytics event "ad_paid": the value (in currency units, from
 * micros), its currency and precision, the placement, and the VPN server (ip and country) the ad was
 * shown through.
 */
fun logAdPaidEvent(context: Context, loc: AdLoc, ip: String, local: String, adValue: AdValue) {
    // Dividing by 1_000_000.0 keeps the fraction: 12_500 micros log as 0.0125, where integer
    // division would give 0. The precision is sent as its raw int.
    FirebaseAnalytics.getInstance(context).logEvent(
        "ad_paid",
        bundleOf(
            "value" to adValue.valueMicros / 1_000_000.0,
            "currency" to adValue.currencyCode,
            "precision" to adValue.precisionType,
            "loc" to loc.name,
            "ip" to ip,
            "country" to local,
        )
    )
}
