/*
 * Create-address success state carrying the address id as an Int.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal data class CreateAddressStateSuccess(val addressId: Int) : CreateAddressViewState()
