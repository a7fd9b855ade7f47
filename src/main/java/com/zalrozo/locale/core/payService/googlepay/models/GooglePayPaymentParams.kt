/*
 * Lists the card auth methods and card networks a Google Pay request accepts. Calling the
 * constructor with no arguments uses the companion lists, which hold two auth methods and six
 * networks.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayPaymentParams(
    val allowedAuthMethods: List<String> = AUTH_METHODS,
    val allowedCardNetworks: List<String> = CARD_NETWORKS
) {

    companion object {

        private val AUTH_METHODS = listOf(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS"
        )

        private val CARD_NETWORKS = listOf(
            "AMEX",
            "DISCOVER",
            "INTERAC",
            "JCB",
            "MASTERCARD",
            "VISA"
        )
    }
}
