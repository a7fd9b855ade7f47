/*
 * Data-class Screen keyed by orderId, so equal ids give equal screens.
 */
package com.zalrozo.locale.core.navigation

data class OrderFeedbackScreen(val orderId: Int) : Screen()
