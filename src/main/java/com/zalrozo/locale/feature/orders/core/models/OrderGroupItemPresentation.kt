/*
 * Holds one order's number, address, delivery state and order type, together with the list of its
 * deliveries.
 */
package com.zalrozo.locale.feature.orders.core.models

import com.zalrozo.locale.core.remote.api.OrderType

data class OrderGroupItemPresentation(
    val orderNumber: Int,
    val address: String,
    val state: OrderDeliveryState,
    val orderType: OrderType,
    val deliveries: List<OrderItemPresentation>
)
