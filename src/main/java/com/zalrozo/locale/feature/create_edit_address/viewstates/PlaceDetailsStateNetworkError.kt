package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Place-details network failure with no fields, held as one shared object.
 */
object PlaceDetailsStateNetworkError : PlaceDetailsViewState()
