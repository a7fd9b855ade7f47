/*
 * Stateless network-error case of TippingViewState, shared as one object instance.
 */
package com.zalrozo.locale.feature.order.tipping

object TippingStateNetworkError : TippingViewState()
