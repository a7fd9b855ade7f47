/*
 * Success state that bundles the coupon name, the product items for the list and optional extra
 * coupon text, which defaults to null.
 */
package com.zalrozo.locale.feature_coupon_details.products

import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem

internal data class CouponSuggestedProductsStateSuccess(
    val couponName: String,
    val productsItemsList: List<ProductItem>,
    val currentCouponsText: String? = null
) : CouponSuggestedProductsViewState()
