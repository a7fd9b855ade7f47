/*
 * Holds one mail entry decoded from JSON by Moshi, with its coupons and image links nested inside.
 * Every property is nullable and defaults to null, so a missing key leaves that property null
 * instead of failing the decode. Lists also accept null elements. Only read is a var, so it can
 * change after decoding.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and does the same for each nested class marked
 * this way.
 */
@JsonClass(generateAdapter = true)
data class MailApiResponseItem(
    @Json(name = "actor")
    val actor: String?=null,
    @Json(name = "coupons")
    val coupons: List<Coupon?>?= null,
    @Json(name = "created_at")
    val createdAt: String?=null,
    @Json(name = "id")
    val id: Int?=null,
    @Json(name = "images")
    val images: Images?=null,
    @Json(name = "message")
    val message: String?=null,
    @Json(name = "read")
    var read: Boolean?=null,
    @Json(name = "sender_name")
    val senderName: String?=null
) {
    /**
     * startDate is typed Any?, so Moshi stores whatever JSON shape arrives, such as a String, a
     * Double for a number, or a Map.
     */
    @JsonClass(generateAdapter = true)
    data class Coupon(
        @Json(name = "allowed_payment_methods")
        val allowedPaymentMethods: List<String?>?= null,
        @Json(name = "available_end_time")
        val availableEndTime: String?=null,
        @Json(name = "available_start_time")
        val availableStartTime: String?=null,
        @Json(name = "description")
        val description: String?=null,
        @Json(name = "discount")
        val discount: Double?= null,
        @Json(name = "end_date")
        val endDate: String?=null,
        @Json(name = "id")
        val id: Int?=null,
        @Json(name = "images")
        val images: Images?= null,
        @Json(name = "modal_title")
        val modalTitle: String?=null,
        @Json(name = "name")
        val name: String?=null,
        @Json(name = "promoted")
        val promoted: Boolean?=null,
        @Json(name = "start_date")
        val startDate: Any?= null,
        @Json(name = "subtype")
        val subtype: String?=null,
        @Json(name = "terms")
        val terms: String?=null,
        @Json(name = "type")
        val type: String?=null
    ) {
        /**
         * Inside Coupon, the name Images means this nested class, so Coupon.images uses it rather
         * than the outer Images.
         */
        @JsonClass(generateAdapter = true)
        data class Images(
            @Json(name = "card")
            val card: String?=null,
            @Json(name = "original")
            val original: String?=null,
            @Json(name = "thumb")
            val thumb: String?=null
        )
    }

    /**
     * Type of the entry's own images property. It is a separate type from Coupon.Images, even
     * though both read the same card, original and thumb keys.
     */
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "card")
        val card: String?=null,
        @Json(name = "original")
        val original: String?=null,
        @Json(name = "thumb")
        val thumb: String?=null
    )
}
