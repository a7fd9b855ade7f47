/*
 * Failure state for a quantity update that carries an optional error message.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

data class QuantityUpdatedStateUnknownError(
    val errorMessage: String?
) : QuantityUpdatedViewState()
