/*
 * Position data of one geocode result: bounds, point location, location type and viewport.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Geometry(
    val bounds: Bounds,
    val location: Location,
    val location_type: String,
    val viewport: Viewport
)
