/*
 * Immutable success state for the order status screen, holding the order's state, its date and
 * per-stage times as ready strings, the delivery-group summary rows and the isMMI flag.
 */
package com.zalrozo.locale.feature.order.summary

import com.zalrozo.locale.core.ui.base.OrderStates
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItem

internal data class OrderStatusStateSuccess(
    val orderState: OrderStates,
    val orderDate: String,
    val orderTime: String,
    val orderReceivedTime: String,
    val orderPrepaidTime: String,
    val orderDeliveredTime: String,
    val deliveryGroupOrderSummaryItems: List<DeliveryGroupOrderSummaryItem>,
    val isMMI: Boolean,
) : OrderStatusViewState()
