/*
 * Error state that carries the message text reported by the server.
 */
package com.zalrozo.locale.feature.stores.details

data class StoreDetailsStateServerError(
    val errorMessage: String
) : StoreDetailsViewState()
