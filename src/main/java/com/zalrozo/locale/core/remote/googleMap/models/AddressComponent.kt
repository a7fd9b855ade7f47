/*
 * One named part of a geocoded address, tagged with the types it fills.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
