/*
 * Holds a coupon's id, name, image URL and expiry date, plus two card-size variants.
 */
package com.zalrozo.locale.feature.cart.cartMain.components.models

import java.util.Date

data class CouponCardDetails(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val expiresAt: Date,
) {

    enum class CouponCardType {
        Small, Default
    }
}
