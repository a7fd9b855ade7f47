/*
 * Sealed base for the loading, success and error states of cart date updates.
 */
package com.zalrozo.feature.main.cart.order_datetime

sealed class UpdateCartDateViewState
