/*
 * Holds one fully loaded order summary as a single immutable OrderViewState value: order identity
 * and timing, money amounts kept as text, delivery-group item and coupon lists, and rating, tip
 * and subscription flags.
 */
package com.zalrozo.locale.feature.order.summary

import com.zalrozo.locale.core.ui.base.OrderStates
import com.zalrozo.locale.core.ui.base.enums.OrderTypes
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItem
import com.zalrozo.locale.feature.order.summary.list.OrderCouponItem

/**
 * As a data class, two instances with equal fields compare equal and copy() can change single
 * fields; amounts are Strings, so nothing here adds them up.
 */
data class OrderStateSuccess(
    val orderId: Int,
    val orderType: OrderTypes,
    val orderLocation: String,
    val orderDate: String,
    val orderTime: String,
    val orderState: OrderStates,
    val orderReceivedTime: String,
    val orderPrepaidTime: String,
    val orderDeliveredTime: String,
    val notes: String,
    val deliveryCharge: String,
    val vat: String,
    val tips: String,
    val subtotal: String,
    val total: String,
    val storeName: String,
    val storePhoneNumber: String,
    val deliveryGroupOrderSummaryItems: List<DeliveryGroupOrderSummaryItem>,
    val orderCouponItems: List<OrderCouponItem>,
    val isRated: Boolean,
    val rate: Int,
    val review: String,
    val isTipped: Boolean,
    val containTimeSlotProducts: Boolean,
    val isSubscription:Boolean,

    val tax: String,
    val isMMI: Boolean,
) : OrderViewState()
