/*
 * Describes a JSON request body with a numeric store_id and a type string that defaults to pickup
 * when not given.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartPickupStoreApiRequest(
    @Json(name = "store_id") val storeId: Int,
    @Json(name = "type") val type: String = "pickup"
)
