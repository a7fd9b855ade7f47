/*
 * Moshi-mapped coupon payload with availability times, images, suggested products and nested
 * subcoupons of the same type, so one response can hold a tree of coupons. All fields are nullable
 * with null defaults, so absent JSON keys parse as null. isTimeBasedCouponAndExpired checks the
 * daily time window against the device clock.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponApiResponse(
    @Json(name = "allow_customized_products") val allowCustomizedProducts: Boolean? = null,
    @Json(name = "allowed_payment_methods") val allowedPaymentMethods: List<String>? = null,
    @Json(name = "available_end_time") val availableEndTime: String? = null,
    @Json(name = "available_start_time") val availableStartTime: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "images") val images: Images? = null,
    @Json(name = "in_cart") val inCart: Boolean? = null,
    @Json(name = "affiliate") val affiliate: Boolean? = null,
    @Json(name = "modal_title") val modalTitle: String? = null,
    @Json(name = "campaign_target") val campaignTarget: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "promoted") val promoted: Boolean? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "subcoupons") val subcoupons: List<CouponApiResponse>? = null,
    @Json(name = "subtype") val subtype: String? = null,
    @Json(name = "suggested_products") val suggestedProducts: List<SuggestedProduct>? = null,
    @Json(name = "terms") val terms: String? = null,
    @Json(name = "type") val type: String? = null
) {
    /** A coupon with a daily window (available_start_time to available_end_time, HH:mm:ss) that the time now lies outside. */
    fun isTimeBasedCouponAndExpired(): Boolean {
        // The device's local wall-clock time, with no date part.
        val now = org.joda.time.LocalTime.now()
        // A missing start or end time means the coupon is not time-based, so the method returns
        // false. A value that is present but malformed makes Joda's parse throw
        // IllegalArgumentException.
        val start = availableStartTime?.let { org.joda.time.LocalTime.parse(it) } ?: return false
        val end = availableEndTime?.let { org.joda.time.LocalTime.parse(it) } ?: return false
        // The bounds count as inside the window. With 09:00:00 to 17:00:00, a time of 12:00 or
        // exactly 17:00:00 gives false, and 17:30 gives true.
        return now.isBefore(start) || now.isAfter(end)
    }

    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "card") val card: String? = null,
        @Json(name = "original") val original: String? = null,
        @Json(name = "thumb") val thumb: String? = null
    )

    /**
     * A product suggested with the coupon, identified by its product and size ids.
     */
    @JsonClass(generateAdapter = true)
    data class SuggestedProduct(
        @Json(name = "product_id") val productId: Int? = null,
        @Json(name = "size") val size: String? = null,
        @Json(name = "size_id") val sizeId: Int? = null
    )
}
