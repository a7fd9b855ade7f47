/*
 * Case of AddCouponToCartViewState whose message may be null, so readers must handle a missing
 * message.
 */
package com.zalrozo.locale.feature.coupon_details

data class AddCouponToCartStateUnknownError(val errorMessage: String?) : AddCouponToCartViewState()
