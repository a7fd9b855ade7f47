/*
 * Latitude and longitude pair, the point location inside a Geometry.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Location(
    val lat: Double,
    val lng: Double
)
