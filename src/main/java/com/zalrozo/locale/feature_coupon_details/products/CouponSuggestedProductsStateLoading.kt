/*
 * A singleton view state meaning the suggested products are still loading.
 */
package com.zalrozo.locale.feature_coupon_details.products

object CouponSuggestedProductsStateLoading : CouponSuggestedProductsViewState()
