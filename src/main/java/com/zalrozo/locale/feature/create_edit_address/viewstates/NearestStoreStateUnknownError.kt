/*
 * Nearest-store error whose message may be null, kept apart from server errors.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class NearestStoreStateUnknownError(
    val errorMessage: String?
) : NearestStoreViewState()
