/*
 * Decodes a price reply via Moshi into one required Double.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceApiResponse(
    @Json(name = "price") val price: Double,
)
