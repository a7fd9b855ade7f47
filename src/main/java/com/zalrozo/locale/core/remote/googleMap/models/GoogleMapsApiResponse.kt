/*
 * Geocode reply whose computed properties look up address parts by type tag in every result's
 * address components. Each read rescans all results, and nothing is cached.
 */
package com.zalrozo.locale.core.remote.googleMap.models

data class GoogleMapsApiResponse(
    val plus_code: PlusCode,
    val results: List<Result>,
    val status: String
) {
    val administrativeAreaLevel1: String
        get() = getDataFromAddressComponents("administrative_area_level_1")

    val administrativeAreaLevel2: String
        get() = getDataFromAddressComponents("administrative_area_level_2")

    val streetNumber: String
        get() = getDataFromAddressComponents("street_number")

    val country: String
        get() = getDataFromAddressComponents("country")

    val locality: String
        get() = getDataFromAddressComponents("locality")

    val route: String
        get() = getDataFromAddressComponents("route")

    /**
     * Joins route and street number with a space, so an address with neither gives a single space.
     */
    val routeAndStreet: String
        get() = "$route $streetNumber"

    val postalCode: String
        get() = getDataFromAddressComponents("postal_code")

    // Long name of the last address component across all results that has the given type, or "" if none.
    private fun getDataFromAddressComponents(key: String): String {
        var result = ""
        for (res in results) {
            for (component in res.address_components) {
                if (component.types.contains(key)) {
                    // A later match overwrites an earlier one, so if two results both have a
                    // "country" component, the second result's name is returned.
                    result = component.long_name
                }
            }
        }
        return result
    }
}
