/*
 * Order status network failure, a singleton that carries no details.
 */
package com.zalrozo.locale.feature.order.summary

object OrderStatusStateNetworkError : OrderStatusViewState()
