/*
 * Sealed root of the add-product states, kept apart from the coupon states so the two cannot be
 * mixed up.
 */
package com.zalrozo.locale.feature.coupon_details

sealed class AddProductToCartViewState
