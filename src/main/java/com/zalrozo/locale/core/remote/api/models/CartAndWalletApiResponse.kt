/*
 * Holds a response's cart, its wallet coupons and optional suggested coupon ids. suggestedCoupons
 * defaults to null when absent.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAndWalletApiResponse(
    @Json(name = "cart")
    val cart: CartApiModel,
    @Json(name = "wallet")
    val wallet: List<CouponApiResponse>,
    @Json(name = "suggested_coupons")
    val suggestedCoupons: List<Int>? = null
)
