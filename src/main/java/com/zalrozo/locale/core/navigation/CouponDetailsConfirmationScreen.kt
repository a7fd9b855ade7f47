/*
 * Data class Screen holding couponId, with equals and hashCode built from it.
 */
package com.zalrozo.locale.core.navigation

data class CouponDetailsConfirmationScreen(val couponId: Int) : Screen()
