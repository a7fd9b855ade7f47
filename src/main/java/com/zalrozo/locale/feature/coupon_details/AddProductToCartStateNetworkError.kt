/*
 * Data-free singleton case of AddProductToCartViewState; unlike the server-error case, it carries
 * no message.
 */
package com.zalrozo.locale.feature.coupon_details

object AddProductToCartStateNetworkError : AddProductToCartViewState()
