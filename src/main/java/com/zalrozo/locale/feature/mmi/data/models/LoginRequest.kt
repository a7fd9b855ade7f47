/*
 * Login POST body; Moshi's generated adapter writes it with the JSON keys email, password and
 * rememberMe.
 */
package com.zalrozo.locale.feature.mmi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "rememberMe")
    val rememberMe: Boolean,
)
