/*
 * Order status server failure, which always carries a non-null message.
 */
package com.zalrozo.locale.feature.order.summary

data class OrderStatusStateServerError(val errorMessage: String) : OrderStatusViewState()
