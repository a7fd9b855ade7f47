/*
 * Holds an order's state and four timestamp strings, all nullable and defaulting to null, read
 * from snake_case JSON keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatusApiResponse(
    @Json(name = "closed_at")
    val closedAt: String? = null,
    @Json(name = "placed_at")
    val placedAt: String? = null,
    @Json(name = "quoted_at")
    val quotedAt: String? = null,
    @Json(name = "settled_at")
    val settledAt: String? = null,
    @Json(name = "state")
    val state: String? = null,
)
