/*
 * Opens customization of one menu item inside a coupon box, carrying sub-coupon progress counts,
 * coupon display data and a suggested product.
 */
package com.zalrozo.locale.core.navigation

data class ProductCustomizationFromCouponBoxScreen(
    val menuItemId: Int,
    val couponId: Int,
    val isLastProductInCouponBox: Boolean,
    val currentSubCouponCount: Int,
    val totalSubCouponCount: Int,
    val currentCouponName: String,
    val currentCouponImgUrl: String,
    val suggestedProductId: Int,
) : Screen()
