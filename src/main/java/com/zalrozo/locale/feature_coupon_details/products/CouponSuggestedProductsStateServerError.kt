/*
 * Server-failure state that holds the message text for that failure.
 */
package com.zalrozo.locale.feature_coupon_details.products

internal data class CouponSuggestedProductsStateServerError(
    val errorMessage: String
) : CouponSuggestedProductsViewState()
