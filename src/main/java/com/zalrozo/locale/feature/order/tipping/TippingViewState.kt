/*
 * Sealed root of the tipping states, so a when-expression can cover every case.
 */
package com.zalrozo.locale.feature.order.tipping

sealed class TippingViewState
