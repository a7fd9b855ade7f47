/*
 * Holds the sign-up fields sent as a JSON object, with each property bound to a snake_case name
 * through its @Json annotation.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seven fields are required and the last three default to null; sessionId and challengeSolution
 * are var, so they can be assigned after construction.
 */
@JsonClass(generateAdapter = true)
data class IdentitySignUpRequest(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "country_code")
    val countryCode: Int,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "password_confirmation")
    val passwordConfirmation: String,
    @Json(name = "token")
    val lunchClubToken: String? = null,
    @Json(name = "session_id")
    var sessionId: String? = null,
    @Json(name = "challenge_solution")
    var challengeSolution: String? = null
)
