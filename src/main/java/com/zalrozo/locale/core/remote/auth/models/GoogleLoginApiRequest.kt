/*
 * Moshi model with a required code string and an optional JSON token, kept as lunchClubToken and
 * defaulting to null.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleLoginApiRequest(
    @Json(name = "code")
    val code: String,
    @Json(name = "token")
    val lunchClubToken: String? = null
)
