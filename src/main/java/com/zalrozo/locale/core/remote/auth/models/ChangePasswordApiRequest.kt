/*
 * Holds the JSON body for a password change. @Json maps passwordConfirmation to
 * password_confirmation, and all three fields are non-null.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordApiRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "password_confirmation")
    val passwordConfirmation: String
)
