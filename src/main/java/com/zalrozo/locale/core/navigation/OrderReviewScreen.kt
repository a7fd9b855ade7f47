/*
 * Data-class Screen needing both an orderId and a deliveryGroupId; both must match for equality.
 */
package com.zalrozo.locale.core.navigation

data class OrderReviewScreen(val orderId: Int, val deliveryGroupId: Int) : Screen()
