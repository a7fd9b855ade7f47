/*
 * Unknown-failure state whose message is nullable, unlike the server-error state.
 */
package com.zalrozo.locale.feature_coupon_details.products

internal data class CouponSuggestedProductsStateUnknownError(
    val errorMessage: String?
) : CouponSuggestedProductsViewState()
