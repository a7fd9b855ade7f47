package com.zalrozo.locale.features.auth.login.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Password change model.
 */
@JsonClass(generateAdapter = true)
internal data class PasswordChangeRequest(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "phone")
    val phone: String? = null
)
