/*
 * DeliveryAreasPresentation case holding only an address name, with no store, area or order type.
 */
package com.zalrozo.locale.feature.main.home

data class DeliveryAreaGuestStateSuccess(
    val addressName: String,
) : DeliveryAreasPresentation()
