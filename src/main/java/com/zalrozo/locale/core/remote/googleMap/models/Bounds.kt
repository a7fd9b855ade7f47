/*
 * Rectangle given by its northeast and southwest corner coordinates, used in Geometry.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Bounds(
    val northeast: Northeast,
    val southwest: Southwest
)
