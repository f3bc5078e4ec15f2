package app.ads2

import com.example.ad.AdLoc
import com.example.ad.AdType

/**
 * One entry of the request pool: the ad unit id to load, the placement it fills and the provider
 * type that loads it.
 */
data class AdLoadRequest(
    val adId: String,
    val loc: AdLoc,
    val type: AdType
)
