/*
 * Moshi model with required email and password strings and an optional JSON token, kept as
 * lunchClubToken and defaulting to null.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityLoginApiRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "token")
    val lunchClubToken: String? = null
)
