/*
 * Moshi model for one store entry from a stores API response, with generated adapters that map the
 * snake_case JSON keys to Kotlin properties. The top-level item holds nested types for images,
 * per-day opening hours and out-of-stock entries. Each nested type is parsed by its own generated
 * adapter. The address property is derived from three parsed fields instead of being read from
 * JSON.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every nullable property defaults to null, so an absent key or a JSON null leaves it null. id,
 * name and open have no default and are non-null, so the generated adapter throws
 * JsonDataException when any of them is missing or null. brandIds may contain null elements.
 */
@JsonClass(generateAdapter = true)
data class StoresApiResponseItem(
    @Json(name = "apartment_street_number")
    val apartmentStreetNumber: String? = null,
    @Json(name = "area")
    val area: String? = null,
    @Json(name = "building")
    val building: String? = null,
    @Json(name = "coming_soon")
    val comingSoon: Boolean? = null,
    @Json(name = "delivery_time")
    val deliveryTime: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "enable_ordering")
    val enableOrdering: Boolean? = null,
    @Json(name = "first_possible_delivery")
    val firstPossibleDelivery: Int? = null,
    @Json(name = "first_possible_pickup")
    val firstPossiblePickup: Int? = null,
    @Json(name = "id")
    val id: Int,
    @Json(name = "images")
    val images: Images? = null,
    @Json(name = "last_possible_order")
    val lastPossibleOrder: Int? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "distance_in_meters")
    val distanceInMeters: Double? = null,
    @Json(name = "maps_url")
    val mapsUrl: String? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "open")
    val open: Boolean,
    @Json(name = "opening_hours")
    val openingHours: OpeningHours? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "pickup_time")
    val pickupTime: String? = null,
    @Json(name = "brand_ids")
    val brandIds: List<Int?>? = null,
    @Json(name = "position")
    val position: Int? = null,
    @Json(name = "temporarily_closed")
    val temporarilyClosed: Boolean? = null,
    @Json(name = "temporarily_closed_message")
    val temporarilyClosedMessage: String? = null,
    @Json(name = "trn")
    val trn: String? = null,
    @Json(name = "weekly_opening_hours")
    val weeklyOpeningHours: List<List<String>>? = null,
    @Json(name = "out_of_stock_items")
    val outOfStockItems: List<OutOfStockItem>? = null
) {
    // A plain class rather than a data class, so two instances are equal only if they are the same
    // object.
    @JsonClass(generateAdapter = true)
    class Images(
        @Json(name = "original")
        val original: String? = null
    )

    // Each weekday has its own class with identical fields. Code cannot handle the days through
    // one shared type, and a field change must be repeated in all seven.
    @JsonClass(generateAdapter = true)
    data class OpeningHours(
        @Json(name = "friday")
        val friday: Friday? = null,
        @Json(name = "monday")
        val monday: Monday? = null,
        @Json(name = "saturday")
        val saturday: Saturday? = null,
        @Json(name = "sunday")
        val sunday: Sunday? = null,
        @Json(name = "thursday")
        val thursday: Thursday? = null,
        @Json(name = "tuesday")
        val tuesday: Tuesday? = null,
        @Json(name = "wednesday")
        val wednesday: Wednesday? = null
    ) {
        /**
         * opening and closing are kept as raw strings with no time parsing here. closedOn is a
         * separate flag, so a day can carry times and still be marked closed.
         */
        @JsonClass(generateAdapter = true)
        data class Friday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )

        /**
         * Same three fields and defaults as Friday.
         */
        @JsonClass(generateAdapter = true)
        data class Monday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Saturday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Sunday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Thursday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Tuesday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Wednesday(
            @Json(name = "closed_on")
            val closedOn: Boolean? = null,
            @Json(name = "closing")
            val closing: String? = null,
            @Json(name = "opening")
            val opening: String? = null
        )
    }

    // Both ids are optional, so an entry may carry only a product id, only a brand id, or neither.
    @JsonClass(generateAdapter = true)
    class OutOfStockItem(
        @Json(name = "product_id")
        val productId: Int? = null,
        @Json(name = "brand_id")
        val brandId: Int? = null
    )

    // A getter with no backing field, declared outside the primary constructor. It is left out of
    // the data class's equals, hashCode, toString and copy, and it is rebuilt on every read.
    val address : String
        get() {
            // Joins the fields with comma-space in a fixed order. For example, building "Tower 3",
            // apartmentStreetNumber "12" and area "Downtown" give "Tower 3, 12, Downtown". A null
            // field is rendered by the template as the text "null".
            return "$building, $apartmentStreetNumber, $area"
        }
}
