/*
 * Data-free singleton case of AddProductToCartViewState, so checking for it needs no field reads.
 */
package com.zalrozo.locale.feature.coupon_details

object AddProductToCartStateSuccess : AddProductToCartViewState()
