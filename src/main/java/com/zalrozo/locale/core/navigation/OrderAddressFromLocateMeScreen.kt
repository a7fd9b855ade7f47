/*
 * Data-class Screen holding coordinates plus a shouldWait flag that defaults to false; since the
 * flag comes first, callers omitting it must pass lat and lng by name.
 */
package com.zalrozo.locale.core.navigation

data class OrderAddressFromLocateMeScreen(
    val shouldWait: Boolean = false,
    val lat: Double,
    val lng: Double
) : Screen()
