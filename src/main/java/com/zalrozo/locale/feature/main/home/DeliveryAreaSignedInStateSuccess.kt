/*
 * DeliveryAreasPresentation case carrying store id, area id, address name and order type together.
 */
package com.zalrozo.locale.feature.main.home

import com.zalrozo.locale.core.remote.api.OrderType

data class DeliveryAreaSignedInStateSuccess(
    val storeId: Int,
    val areaId: Int,
    val addressName: String,
    val orderType: OrderType
) : DeliveryAreasPresentation()
