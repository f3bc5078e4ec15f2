/*
 * Records one loaded ad with its id, location, type and time.
 */
package app.ads2

import com.example.ad.AdLoc
import com.example.ad.AdType

data class AdResult(
    val id: String,
    val loc: AdLoc,
    val type: AdType,
    val time: Long,
    val ad: Any
)
