/*
 * Moshi maps the JSON keys "token" and "type" onto these two strings.
 */
package com.zalrozo.locale.core.payService.googlepay.models

import com.squareup.moshi.Json

data class TokenizationData(
    @Json(name = "token")
    val token: String,
    @Json(name = "type")
    val type: String
)
