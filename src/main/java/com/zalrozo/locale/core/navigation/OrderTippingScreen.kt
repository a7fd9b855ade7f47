/*
 * Destination for tipping one order, identified by its order and delivery-group IDs.
 */
package com.zalrozo.locale.core.navigation

data class OrderTippingScreen(val orderId: Int, val deliveryGroupId: Int) : Screen()
