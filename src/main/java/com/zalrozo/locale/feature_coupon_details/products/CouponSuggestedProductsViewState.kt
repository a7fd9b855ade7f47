/*
 * Sealed root of the view states, so a when over its subclasses in this package can be exhaustive.
 */
package com.zalrozo.locale.feature_coupon_details.products

sealed class CouponSuggestedProductsViewState
