/*
 * Moshi request body with one required "email" string.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgetPasswordApiRequest(@Json(name = "email") val email: String)
