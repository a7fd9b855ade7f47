/*
 * Cart date-time state for a later order, holding datetime, time and date strings.
 */
package com.zalrozo.feature.main.cart.order_datetime

data class CartDateTimeLater(
    val datetime: String,
    val time: String,
    val date: String
) : CartDateTimeViewState()
