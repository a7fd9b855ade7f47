/*
 * Sealed base for address-update states, so a `when` over its subclasses can be exhaustive without
 * an else branch.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class UpdateAddressViewState
