/*
 * Names the payment gateway and the merchant id used for tokenization, and a no-argument instance
 * takes both defaults.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayTokenizationParams(
    val gateway: String = GATEWAY_NAME,
    val gatewayMerchantId: String = "pk_placeholder_merchant_key"
) {

    companion object {
        private const val GATEWAY_NAME = "checkoutltd"
    }
}
