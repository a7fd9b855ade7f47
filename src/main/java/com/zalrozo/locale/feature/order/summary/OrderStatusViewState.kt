package com.zalrozo.locale.feature.order.summary

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
internal sealed class OrderStatusViewState
