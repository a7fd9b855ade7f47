/*
 * Data-free singleton state for a network failure during a cart date update.
 */
package com.zalrozo.feature.main.cart.order_datetime

object UpdateCartDateStateNetworkError : UpdateCartDateViewState()
