/*
 * Data class Screen holding cartProductId; two screens with the same id are equal.
 */
package com.zalrozo.locale.core.navigation

data class CartProductQuantityScreen(val cartProductId: Int) : Screen()
