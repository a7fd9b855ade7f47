/*
 * Pairs a Northeast and a Southwest value in one immutable record.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
