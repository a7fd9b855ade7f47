/*
 * Success case of TippingViewState, carrying the tips value as a Double.
 */
package com.zalrozo.locale.feature.order.tipping

data class CartTippingStateSuccess(val tips: Double) : TippingViewState()
