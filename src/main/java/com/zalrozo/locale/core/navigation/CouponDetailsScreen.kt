/*
 * Data class Screen holding couponId; screens with the same id compare as equal.
 */
package com.zalrozo.locale.core.navigation

data class CouponDetailsScreen(val couponId: Int) : Screen()
