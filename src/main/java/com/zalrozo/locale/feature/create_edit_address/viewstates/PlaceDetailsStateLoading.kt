package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Place-details loading marker with no fields, so a single object instance suffices.
 */
object PlaceDetailsStateLoading : PlaceDetailsViewState()
