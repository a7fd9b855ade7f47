/*
 * Error state for failures of no other kind; its message may be null.
 */
package com.zalrozo.locale.feature.stores.details

data class StoreDetailsStateUnknownError(
    val errorMessage: String?
) : StoreDetailsViewState()
