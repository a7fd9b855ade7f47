/*
 * Cart address error state whose message may be null.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal data class CartAddressStateUnknownError(val errorMessage: String?) : CartAddressViewState()
