/*
 * Moshi-mapped campaign payload with a background image, a list of coupons, a button label, and
 * identity and validity fields. Every property is nullable with a null default, so a key missing
 * from the JSON leaves its property null instead of failing the parse. The adapters come from
 * Moshi code generation through @JsonClass(generateAdapter = true).
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignApiResponse(
    @Json(name = "background") val background: Background? = null,
    @Json(name = "coupons") val coupons: List<Coupon>? = null,
    @Json(name = "cto_button_label") val ctoButtonLabel: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "valid") val valid: Boolean? = null
) {
    /**
     * Holds the background's single "original" image reference.
     */
    @JsonClass(generateAdapter = true)
    data class Background(@Json(name = "original") val original: String? = null)

    /**
     * A coupon within a campaign. endDate, modalTitle and startDate are typed Any?, so Moshi
     * stores whatever JSON value arrives in a generic form such as String, Double, Map or List,
     * and readers must check the type.
     */
    @JsonClass(generateAdapter = true)
    data class Coupon(
        @Json(name = "allowed_payment_methods") val allowedPaymentMethods: List<String>? = null,
        @Json(name = "available_end_time") val availableEndTime: String? = null,
        @Json(name = "available_start_time") val availableStartTime: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "discount") val discount: Double? = null,
        @Json(name = "end_date") val endDate: Any? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "images") val images: Images? = null,
        @Json(name = "modal_title") val modalTitle: Any? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "promoted") val promoted: Boolean? = null,
        @Json(name = "start_date") val startDate: Any? = null,
        @Json(name = "subtype") val subtype: String? = null,
        @Json(name = "terms") val terms: String? = null,
        @Json(name = "type") val type: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Images(
            @Json(name = "card") val card: String? = null,
            @Json(name = "original") val original: String? = null,
            @Json(name = "thumb") val thumb: String? = null
        )
    }
}
