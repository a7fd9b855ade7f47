/*
 * Serializable record of one order: delivery address name and text, optional formatted estimate,
 * formatted total, later-delivery flag, store coordinates, optional delivery coordinates (null by
 * default) and order type.
 */
package com.zalrozo.locale.feature.pay.core.models

import com.google.android.gms.maps.model.LatLng
import com.zalrozo.locale.core.remote.api.OrderType
import java.io.Serializable

data class OrderDetails(
    val deliveryAddressName: String,
    val deliveryAddress: String,
    val formattedDeliveryEstimate: String?,
    val formattedTotalValue: String,
    val isLaterDelivery: Boolean,
    val storeLocation: LatLng,
    val deliveryLocation: LatLng? = null,
    val type: OrderType,
) : Serializable
