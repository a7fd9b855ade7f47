/*
 * Success state carrying the order tracker items to show.
 */
package com.zalrozo.locale.feature.main.home

import com.zalrozo.locale.feature.main.home.viewpager.OrderTrackerItem

data class OrderTrackersStateSuccess(val orders: List<OrderTrackerItem>) : OrderTrackersViewState()
