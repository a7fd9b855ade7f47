/*
 * Failure state for an address update whose error message is nullable, so readers must handle a
 * missing message.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class UpdateAddressStateUnknownError(
    val errorMessage: String?
) : UpdateAddressViewState()
