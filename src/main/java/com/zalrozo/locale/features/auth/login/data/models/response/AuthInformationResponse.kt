package com.zalrozo.locale.features.auth.login.data.models.response

import com.squareup.moshi.Json

/**
 * The server's text answer to a PIN or password-change request.
 */
data class AuthInformationResponse(
    @Json(name = "message") val message: String
)
