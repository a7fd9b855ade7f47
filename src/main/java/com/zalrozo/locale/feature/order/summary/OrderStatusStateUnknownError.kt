/*
 * Error state for the order status screen, where errorMessage may be null.
 */
package com.zalrozo.locale.feature.order.summary

internal data class OrderStatusStateUnknownError(val errorMessage: String?) : OrderStatusViewState()
