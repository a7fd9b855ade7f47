/*
 * Holds the settings object decoded from JSON, with each snake_case key mapped to a property.
 * Every property is nullable and defaults to null, so any key missing from the payload stays null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses SettingsApiResponseJsonAdapter for this class instead of reflection, and that adapter
 * repeats these key names as plain strings, so a renamed key must be changed there too.
 */
@JsonClass(generateAdapter = true)
data class SettingsApiResponse(
    @Json(name = "app_welcome_message") val appWelcomeMessage: String? = null,
    @Json(name = "apple_pay_promo") val applePayPromo: String? = null,
    @Json(name = "delivery_fee") val deliveryFee: String? = null,
    @Json(name = "delivery_fee_except") val deliveryFeeExcept: List<Int>? = null,
    @Json(name = "minimum_order_for_delivery") val minimumOrderForDelivery: String? = null,
    @Json(name = "promoted_overlay_text") val promotedOverlayText: String? = null,
    @Json(name = "promoted_overlay_text_mobile") val promotedOverlayTextMobile: String? = null,
    @Json(name = "promoted_overlay_title") val promotedOverlayTitle: String? = null,
    @Json(name = "promoted_wallet_text") val promotedWalletText: String? = null,
    @Json(name = "promoted_wallet_title") val promotedWalletTitle: String? = null,
    @Json(name = "require_use_coupon_error") val requireUseCouponError: String? = null,
    @Json(name = "tax") val tax: String? = null
)
