/*
 * Data-free singleton case of AddCouponToCartViewState, so every use shares one instance.
 */
package com.zalrozo.locale.feature.coupon_details

object AddCouponToCartStateLoading : AddCouponToCartViewState()
