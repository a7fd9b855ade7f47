/*
 * Case of AddProductToCartViewState carrying a non-null message; two instances are equal when
 * their messages match.
 */
package com.zalrozo.locale.feature.coupon_details

data class AddProductToCartStateServerError(val errorMessage: String) : AddProductToCartViewState()
