/*
 * Loaded store details: list items for opening hours and brands, an open flag and coordinates. As
 * a data class, two states with equal fields compare equal.
 */
package com.zalrozo.locale.feature.stores.details

import com.zalrozo.locale.feature.stores.details.list.OpeningHoursItem
import com.zalrozo.locale.feature.stores.details.list.StoreBrandItem

data class StoreDetailsStateSuccess(
    val storeName: String,
    val storeAddress: String,
    val phone: String,
    val openingHoursItems: List<OpeningHoursItem>,
    val storeBrandItems: List<StoreBrandItem>,
    val isOpen: Boolean,
    val latitude: Double,
    val longitude: Double,
) : StoreDetailsViewState()
