/*
 * Success case wrapping exactly one OrderTrackerItem for OrderTrackerViewState consumers.
 */
package com.zalrozo.locale.feature.main.home

import com.zalrozo.locale.feature.main.home.viewpager.OrderTrackerItem

data class OrderTrackerStateSuccess(
    val order: OrderTrackerItem,
) : OrderTrackerViewState()
