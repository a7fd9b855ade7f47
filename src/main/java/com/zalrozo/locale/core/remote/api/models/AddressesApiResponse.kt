/*
 * Declares AddressesApiResponse, a Moshi-mapped data class for one address record, with a nested
 * Store class that holds an optional name.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ArrayInDataClass")
@JsonClass(generateAdapter = true)
internal data class AddressesApiResponse(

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
  val default: Boolean? = null,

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
  val elneVia: String? = null,

  ) {
  // Store has a single nullable property, so constructing it with no arguments gives a Store whose
  // name is null.
  @JsonClass(generateAdapter = true)
  data class Store(
    @Json(name = "name")
    val name: String? = null
  )
}
