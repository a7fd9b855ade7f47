/*
 * Moshi request body that pairs a subscription id with a required note string.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserSubscriptionApiRequest(@Json(name = "id") val id: Int, @Json(name = "note") val note: String)
