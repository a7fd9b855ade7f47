/*
 * Moshi-mapped response whose required "message" string must be present, or parsing fails.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCustomizedProductApiResponse(@Json(name = "message") val message: String)
