/*
 * Sealed root for order status states, whose direct subclasses must share this package.
 */
package com.zalrozo.locale.feature.order.summary

sealed class OrderStatusViewState
