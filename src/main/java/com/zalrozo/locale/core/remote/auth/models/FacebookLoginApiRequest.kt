/*
 * Login request body that maps accessToken to access_token and the optional lunchClubToken to the
 * JSON key token.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookLoginApiRequest(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "token") val lunchClubToken: String? = null
)
