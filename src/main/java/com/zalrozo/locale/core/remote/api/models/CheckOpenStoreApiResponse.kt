/*
 * Holds the store-open flag read from the required boolean JSON key "open".
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckOpenStoreApiResponse(
  @Json(name = "open") val open: Boolean
)
