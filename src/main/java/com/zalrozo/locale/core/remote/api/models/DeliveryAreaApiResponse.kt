/*
 * Moshi-mapped delivery area with its stores. Area, stores, ids and names are non-null with no
 * default, so a response missing any of them fails with JsonDataException; in Store only latitude
 * and longitude may be absent. The store property uses stores.first(), which throws
 * NoSuchElementException on an empty list.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAreaApiResponse(
    @Json(name = "area") val area: Area,
    @Json(name = "stores") val stores: List<Store>
) {
    /** The store that serves the area: the first of its stores. */
    val store: Store get() = stores.first()

    @JsonClass(generateAdapter = true)
    data class Area(@Json(name = "id") val id: Int, @Json(name = "name") val name: String)

    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @Json(name = "alt") val alt: Double,
        @Json(name = "lat") val lat: Double,
        @Json(name = "lng") val lng: Double
    )

    @JsonClass(generateAdapter = true)
    data class Store(
        @Json(name = "id") val id: Int,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null,
        @Json(name = "name") val name: String
    )
}
