/*
 * Latitude and longitude of the northeast corner of a Bounds.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Northeast(
    val lat: Double,
    val lng: Double
)
