/*
 * JSON body for confirming a password change with a code; every field is non-null, so each must be
 * given when building it.
 */
package com.zalrozo.locale.features.auth.login.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PasswordChangeConfirmationRequest(
    @Json(name = "type")
    val typeKey: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "password_confirmation")
    val passwordConfirmation: String
)
