/*
 * Singleton cart address state for network failures, carrying no message.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal object CartAddressStateNetworkError : CartAddressViewState()
