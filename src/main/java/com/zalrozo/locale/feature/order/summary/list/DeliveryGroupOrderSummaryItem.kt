/*
 * Holds the data for one delivery-group row, and its id is derived from order identity, timing and
 * product contents.
 */
package com.zalrozo.locale.feature.order.summary.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class DeliveryGroupOrderSummaryItem(
    val orderId: Int,
    val deliveryGroupId: Int,
    val orderNumber: Int,
    val orderDate: String,
    val orderTime: String,
    val orderTimeRange: String,
    val orderStatus: String,
    val shouldEnableRating: Boolean,
    val isTippingAdded: Boolean,
    val isReviewAdded: Boolean,
    val products: List<OrderProductItem>
) : RecyclerItem {
    /**
     * The id depends on orderId, the date and time strings and the product list's string form. It
     * does not depend on status, rating or tipping flags, and the Int hash is widened to Long.
     */
    override fun getId(): Long = "${this.orderId} + $orderDate + $orderTime + $orderTimeRange + $products".hashCode()
            .toLong()
}
