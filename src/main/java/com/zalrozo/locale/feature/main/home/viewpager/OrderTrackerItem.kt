/*
 * Holds one tracked order: its id, status, message text and time values kept as strings.
 */
package com.zalrozo.locale.feature.main.home.viewpager

data class OrderTrackerItem(
    val id: Int,
    val message: String,
    val remainingTime: String,
    val status: OrderStatus,
    val quotedAt: String,
    val isMMI: Boolean
)
