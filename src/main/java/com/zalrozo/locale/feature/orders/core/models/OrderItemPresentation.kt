/*
 * Holds one delivery of an order: its ids, state, creation time, time slot, review rate, rating
 * flag, tipped value and detail lines.
 */
package com.zalrozo.locale.feature.orders.core.models

import java.util.Date

data class OrderItemPresentation(
    val orderId: Int,
    val deliveryGroupId: Int,
    val reviewRate: Int?,
    val state: OrderDeliveryState,
    val createdAt: Date?,
    val timeSlotStart: Date?,
    val timeSlotEnd: Date?,
    val shouldEnableRating: Boolean,
    val tippedValue: Double?,
    val details: List<OrderDetailsPresentation>
)
