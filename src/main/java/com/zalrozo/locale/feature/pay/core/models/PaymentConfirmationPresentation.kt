/*
 * Serializable state for payment confirmation: map data, order type, timing and licence flags,
 * address, estimate, value, saved cards and an optional card scan result.
 */
package com.zalrozo.locale.feature.pay.core.models

import com.google.android.gms.maps.model.LatLng
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import java.io.Serializable

/**
 * Every field has a default, so PaymentConfirmationPresentation() is a placeholder state: a "..."
 * address, Delivery type, empty value and no cards.
 */
data class PaymentConfirmationPresentation(
    val mapPresentation: MapPresentation = MapPresentation(),
    val orderType: OrderType = OrderType.Delivery,
    val isDeliveryForLater: Boolean = false,
    val shouldShowValidLicense: Boolean = false,
    val address: String = "...",
    val deliveryEstimate: String? = null,
    val hasTimeslots: Boolean = false,
    val value: String = "",
    val savedCards: List<SavedCardItem> = emptyList(),
    val cardScanResult: ScanResult? = null
) : Serializable {
    data class MapPresentation(
        val coordinates: LatLng? = null,
        val address: String = "...",
    ) : Serializable
}
