/*
 * Sealed base for cart store states, so matching can be exhaustive.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class CartStoreViewState
