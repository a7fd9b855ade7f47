/*
 * Sealed base so when-expressions over cart date-time states can be checked exhaustively.
 */
package com.zalrozo.feature.main.cart.order_datetime

sealed class CartDateTimeViewState
