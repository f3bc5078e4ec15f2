/*
 * Holds store product ids as constants; code that reads Products by index depends on this list
 * order.
 */
package com.example.vpn

/**
 * Store placements of the app. Subscribe.Products are the three subscription plans in the order of
 * the Premium rows: yearly, weekly, monthly.
 */
object AdPlacements {
    class Product(val id: String)

    object Subscribe {
        val Products = listOf(Product("vip_yearly"), Product("vip_weekly"), Product("vip_monthly"))
    }
}
