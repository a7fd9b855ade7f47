package com.zalrozo.locale.feature.create_edit_address.viewstates

/**
 * Sealed parent, so a when over place-details states can be exhaustive.
 */
sealed class PlaceDetailsViewState
