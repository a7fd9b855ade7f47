package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [PasswordLessApiRequest] is the passwordless json bearing request body for initiation of network
 *  calls
 */

@JsonClass(generateAdapter = true)
data class PasswordLessApiRequest(
    @Json(name = "token")
    val lunchClubToken: String? = null
)
