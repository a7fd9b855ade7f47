/*
 * Data-free singleton state marking a cart date update as in progress.
 */
package com.zalrozo.feature.main.cart.order_datetime

object UpdateCartDateStateLoading : UpdateCartDateViewState()
