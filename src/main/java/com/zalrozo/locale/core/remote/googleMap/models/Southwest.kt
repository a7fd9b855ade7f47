/*
 * Latitude and longitude of the southwest corner of a Bounds.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Southwest(
    val lat: Double,
    val lng: Double
)
