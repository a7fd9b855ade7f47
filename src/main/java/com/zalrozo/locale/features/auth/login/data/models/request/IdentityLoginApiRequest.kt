package com.zalrozo.locale.features.auth.login.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Login using identity credentials.
 */
@JsonClass(generateAdapter = true)
internal data class IdentityLoginApiRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "token")
    val lunchClubToken: String? = null
)
