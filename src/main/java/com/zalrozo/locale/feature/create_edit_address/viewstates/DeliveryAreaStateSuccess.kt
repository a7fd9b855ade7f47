/*
 * Success result carrying the store and area ids plus the address and area names.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class DeliveryAreaStateSuccess(
    val storeId: Int,
    val areaId: Int,
    val addressName: String,
    val areaName: String
) : DeliveryAreaViewState()
