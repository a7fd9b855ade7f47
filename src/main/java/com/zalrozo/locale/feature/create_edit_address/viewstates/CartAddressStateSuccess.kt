/*
 * Cart address success state carrying an area name string.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal data class CartAddressStateSuccess(val areaName: String) : CartAddressViewState()
