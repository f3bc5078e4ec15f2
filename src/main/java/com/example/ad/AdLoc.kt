/*
 * Ad placements with numeric ids, where each _EXT entry shares its base entry's id.
 */
package com.example.ad

/**
 * 广告位
 */
enum class AdLoc(val id: Int) {
    START(0), START_EXT(0), INTER(1) /**插屏**/, INTER_EXT(1), NATIVE(2) /**原生**/, NATIVE_EXT(
        2
    ), VIDEO(4) /**视频**/, HOME(3) /**home页**/;

    /**
     * Only START and NATIVE map to an ext location; every other entry throws.
     */
    val extLoc: AdLoc
        get() = when (this) {
            START -> START_EXT
            NATIVE -> NATIVE_EXT
            else -> throw IllegalArgumentException("Cannot find ext location for $this")
        }
}
