/*
 * Unknown-error case of TippingViewState, whose error message may be null.
 */
package com.zalrozo.locale.feature.order.tipping

data class TippingStateUnknownError(val errorMessage: String?) : TippingViewState()
