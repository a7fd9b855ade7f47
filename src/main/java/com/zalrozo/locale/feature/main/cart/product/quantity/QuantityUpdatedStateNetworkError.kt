/*
 * Signals a failed save, so the fragment calls showNetworkErrorMessage with no text.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

object QuantityUpdatedStateNetworkError : QuantityUpdatedViewState()
