/*
 * Create-address error state carrying a required server message.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal data class CreateAddressStateServerError(val errorMessage: String) : CreateAddressViewState()
