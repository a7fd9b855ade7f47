/*
 * Cart date update failure state carrying a non-null error message from the server.
 */
package com.zalrozo.feature.main.cart.order_datetime

data class UpdateCartDateStateServerError(
    val errorMessage: String
) : UpdateCartDateViewState()
