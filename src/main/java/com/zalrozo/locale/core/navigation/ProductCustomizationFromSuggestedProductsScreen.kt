/*
 * Destination carrying a menu item id, a coupon name and image URL, and a nullable suggested
 * product id.
 */
package com.zalrozo.locale.core.navigation

data class ProductCustomizationFromSuggestedProductsScreen(
    val menuItemId: Int,
    val currentCouponName: String,
    val currentCouponImgUrl: String,
    val suggestedProductId: Int?,
) : Screen()
