/*
 * Data-free singleton state signalling that a cart date update succeeded.
 */
package com.zalrozo.feature.main.cart.order_datetime

object UpdateCartDateStateSuccess : UpdateCartDateViewState()
