package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Place-details server error whose message string is never allowed to be null.
 */
data class PlaceDetailsStateServerError(
    val errorMessage: String
) : PlaceDetailsViewState()
