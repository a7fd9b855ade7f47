package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Place-details success with route and street number strings, plus lat and lng doubles.
 */
data class PlaceDetailsStateSuccess(
    val route: String,
    val streetNumber: String,
    val lat: Double,
    val lng: Double
) : PlaceDetailsViewState()
