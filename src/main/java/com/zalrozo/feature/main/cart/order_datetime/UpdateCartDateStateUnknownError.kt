/*
 * Cart date update failure state whose error message may be null.
 */
package com.zalrozo.feature.main.cart.order_datetime

data class UpdateCartDateStateUnknownError(
    val errorMessage: String?
) : UpdateCartDateViewState()
