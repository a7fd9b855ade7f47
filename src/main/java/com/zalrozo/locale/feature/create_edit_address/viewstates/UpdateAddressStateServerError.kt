/*
 * Address-update server error whose message string can never be null.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class UpdateAddressStateServerError(
    val errorMessage: String
) : UpdateAddressViewState()
