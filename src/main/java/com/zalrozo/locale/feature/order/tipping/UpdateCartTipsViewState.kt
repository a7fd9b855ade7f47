package com.zalrozo.locale.feature.order.tipping

/**
 * Sealed root of the cart-tips update states, so a when-expression can cover every case.
 */
sealed class UpdateCartTipsViewState
