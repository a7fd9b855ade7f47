/*
 * Decodes a payment reply via Moshi; state is required, message defaults to null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentApiResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "state") val state: String,
)
