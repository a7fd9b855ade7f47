/*
 * One geocode match: address components, formatted address, geometry, place id, plus code and
 * types.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String,
    val geometry: Geometry,
    val place_id: String,
    val plus_code: PlusCode,
    val types: List<String>
)
