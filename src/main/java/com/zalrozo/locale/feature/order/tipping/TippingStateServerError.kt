/*
 * Server-error case of TippingViewState, carrying a message that is never null.
 */
package com.zalrozo.locale.feature.order.tipping

data class TippingStateServerError(val errorMessage: String) : TippingViewState()
