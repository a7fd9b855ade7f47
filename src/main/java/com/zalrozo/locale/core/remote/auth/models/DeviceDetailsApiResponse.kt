/*
 * Moshi-mapped response; parsing fails unless "message" is present and non-null.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDetailsApiResponse(@Json(name = "message") val message: String)
