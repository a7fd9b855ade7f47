/*
 * Holds one address record parsed by Moshi from JSON, keeping the API's snake_case keys via @Json
 * names. It adds a one-line display text and a check for whether usable coordinates are present.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires store and storeId in the JSON because they have no defaults, so
 * parsing fails if either is absent. A missing nearby becomes false, and every other missing field
 * becomes null.
 */
@JsonClass(generateAdapter = true)
data class AddressApiResponse(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "administrative_area_level_1")
    val administrativeAreaLevel1: String? = null,

    @Json(name = "administrative_area_level_2")
    val administrativeAreaLevel2: String? = null,

    @Json(name = "affiliate")
    val affiliate: Boolean? = null,

    @Json(name = "selected_affiliate_address")
    val selectedAffiliateAddress: Boolean? = null,

    @Json(name = "nearby")
    val nearby: Boolean = false,

    @Json(name = "area_id")
    val areaId: Int? = null,

    @Json(name = "area_name")
    val areaName: String? = null,

    @Json(name = "building")
    val building: String? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "default")
    var default: Boolean? = null,

    @Json(name = "formatted_address")
    val formattedAddress: String? = null,

    @Json(name = "instructions")
    val instructions: String? = null,

    @Json(name = "latitude")
    val latitude: Double? = null,

    @Json(name = "locality")
    val locality: String? = null,

    @Json(name = "longitude")
    val longitude: Double? = null,

    @Json(name = "distance_in_meters")
    val distanceInMeters: Double? = null,

    @Json(name = "maps_url")
    val mapsUrl: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "postal_code")
    val postalCode: String? = null,

    @Json(name = "route")
    val route: String? = null,

    @Json(name = "store")
    val store: Store,

    @Json(name = "store_id")
    val storeId: Int,

    @Json(name = "street_id")
    val streetId: Int? = null,

    @Json(name = "street_name")
    val streetName: String? = null,

    @Json(name = "street_number")
    val streetNumber: String? = null,

    @Json(name = "what_3_words")
    val elneVia: String? = null
) {
    // Nulls are not filtered out, so a null part appears as the text "null". For example, areaName
    // "Downtown", streetName null and building "5" give "Downtown, null, 5".
    val description: String
        get() {
            return "$areaName, $streetName, $building"
        }

    // Either coordinate being null or exactly 0.0 counts as no location. For example, latitude 0.0
    // with longitude 31.2 returns false.
    fun hasLocation(): Boolean {
        return longitude != null && latitude != null &&
                longitude != 0.0 && latitude != 0.0
    }

    @JsonClass(generateAdapter = true)
    data class Store(
        @Json(name = "name")
        val name: String? = null
    )
}
