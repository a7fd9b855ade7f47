/*
 * Sealed root of the add-coupon states, so a when over its five subclasses here can be exhaustive.
 */
package com.zalrozo.locale.feature.coupon_details

sealed class AddCouponToCartViewState
