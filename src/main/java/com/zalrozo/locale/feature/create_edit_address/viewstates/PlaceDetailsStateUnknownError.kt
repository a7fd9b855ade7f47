package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Place-details error whose message may be null, unlike its server-error sibling.
 */
data class PlaceDetailsStateUnknownError(
    val errorMessage: String?
) : PlaceDetailsViewState()
