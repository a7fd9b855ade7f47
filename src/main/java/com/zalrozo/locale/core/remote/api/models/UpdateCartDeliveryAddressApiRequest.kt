/*
 * A request body naming an address by id; type is "delivery" unless the caller passes another
 * value.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartDeliveryAddressApiRequest(
    @Json(name = "address_id")
    val addressId: Int,
    @Json(name = "type")
    val type: String = "delivery",
)
