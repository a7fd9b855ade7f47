package com.zalrozo.locale.features.auth.login.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pin with email + phone contact model.
 */
@JsonClass(generateAdapter = true)
internal data class MagicLinkRequest(
    @Json(name = "pin")
    val pin: String,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "phone")
    val phone: String? = null
)
