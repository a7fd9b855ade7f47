/*
 * Network-failure state for the suggested products view, carrying no data.
 */
package com.zalrozo.locale.feature_coupon_details.products

internal object CouponSuggestedProductsStateNetworkError : CouponSuggestedProductsViewState()
