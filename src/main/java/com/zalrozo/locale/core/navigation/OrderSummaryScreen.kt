/*
 * Navigation destination for one order's summary, keyed by its integer ID.
 */
package com.zalrozo.locale.core.navigation

data class OrderSummaryScreen(val orderId: Int, val shouldWait: Boolean = false) :
    Screen()
