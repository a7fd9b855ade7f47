package com.zalrozo.locale.feature.creditCardScan.model

import java.io.Serializable

/**
 * Represents the result of a scanning session.
 * This sealed class can either represent a successfully scanned card or an intent to manually input
 * card information.
 */
sealed class ScanResult : Serializable {

    /**
     * This object indicates that the user chose to manually input their card information
     * instead of scanning it.
     */
    object ManuallyInputIntent : ScanResult()

    /**
     * Represents a scanned credit card.
     *
     * @property number The credit card number.
     * @property name The name on the card.
     * @property expiryMonth The month part of the card's expiry date.
     * @property expiryYear The year part of the card's expiry date.
     */
    data class ScannedCard(
        val number: String,
        val name: String? = null,
        val expiryMonth: String? = null,
        val expiryYear: String? = null,
    ) : ScanResult()

}
