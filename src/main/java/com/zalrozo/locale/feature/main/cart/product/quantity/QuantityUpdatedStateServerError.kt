/*
 * Carries error text for a failed save, which the fragment shows via showServerErrorMessage.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

data class QuantityUpdatedStateServerError(val errorMessage: String) :
    QuantityUpdatedViewState()
