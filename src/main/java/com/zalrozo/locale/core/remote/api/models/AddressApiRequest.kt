/*
 * Holds the address fields sent to the remote API as one JSON object, each property bound by @Json
 * to its snake_case key. Every field is a nullable var, so a request can carry any subset of them.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use AddressApiRequestJsonAdapter for this class; elneVia
 * travels under the key what_3_words.
 */
@JsonClass(generateAdapter = true)
data class AddressApiRequest(
    @Json(name = "name") var name: String?,
    @Json(name = "instructions") var instructions: String?,
    @Json(name = "default") var isDefault: Boolean?,
    @Json(name = "store_id") var storeId: Int?,
    @Json(name = "area_id") var areaId: Int?,
    @Json(name = "street_number") var streetNumber: String?,
    @Json(name = "latitude") var latitude: Double?,
    @Json(name = "longitude") var longitude: Double?,
    @Json(name = "route") var route: String?,
    @Json(name = "locality") var locality: String?,
    @Json(name = "administrative_area_level_1") var administrativeAreaLevel1: String?,
    @Json(name = "administrative_area_level_2") var administrativeAreaLevel2: String?,
    @Json(name = "country") var country: String?,
    @Json(name = "postal_code") var postalCode: String?,
    @Json(name = "formatted_address") var formattedAddress: String?,
    @Json(name = "maps_url") var mapsUrl: String?,
    @Json(name = "what_3_words") var elneVia: String?,
)
