/*
 * Destination for customizing a menu item reached through a coupon, carrying that coupon's id,
 * name and image URL.
 */
package com.zalrozo.locale.core.navigation

data class ProductCustomizationFromCouponWithMandatoryChoiceScreen(
    val menuItemId: Int,
    val couponId: Int,
    val currentCouponName: String,
    val currentCouponImgUrl: String,
) : Screen()
