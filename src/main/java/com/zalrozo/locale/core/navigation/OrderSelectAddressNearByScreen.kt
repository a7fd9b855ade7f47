/*
 * Data-class Screen with coordinates and a leading shouldWait flag defaulting to false, so lat and
 * lng are passed by name when it is omitted.
 */
package com.zalrozo.locale.core.navigation

data class OrderSelectAddressNearByScreen(
    val shouldWait: Boolean = false,
    val lat: Double,
    val lng: Double
) : Screen()
