/*
 * Sealed base for cart address states, letting a when cover every subclass.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class CartAddressViewState
