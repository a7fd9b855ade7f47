/*
 * Error result whose message may be null, unlike the non-null server-error messages.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class DeliveryAreaStateUnknownError(
    val errorMessage: String?
) : DeliveryAreaViewState()
