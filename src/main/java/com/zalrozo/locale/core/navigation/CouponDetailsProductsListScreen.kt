/*
 * Data class Screen for couponId; removeStack defaults to false and is part of equality.
 */
package com.zalrozo.locale.core.navigation

data class CouponDetailsProductsListScreen(
    val couponId: Int,
    val removeStack: Boolean = false,
) : Screen()
