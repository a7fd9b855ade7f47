/*
 * Data-class Screen whose only argument, shouldWait, defaults to false.
 */
package com.zalrozo.locale.core.navigation

data class OrderAddressScreen(val shouldWait: Boolean = false) : Screen()
