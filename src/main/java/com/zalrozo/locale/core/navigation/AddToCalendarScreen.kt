/*
 * Destination for one order and delivery group; data class equality compares both ids.
 */
package com.zalrozo.locale.core.navigation

data class AddToCalendarScreen(
    val orderId: Int,
    val deliveryGroupId: Int
) : Screen()
