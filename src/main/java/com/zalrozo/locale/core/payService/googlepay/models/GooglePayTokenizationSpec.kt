/*
 * A bare constructor call yields a complete spec, made of the gateway tokenization type plus the
 * default gateway parameters.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayTokenizationSpec(
    val type: String = TOKENIZATION_TYPE,
    val parameters: GooglePayTokenizationParams = GooglePayTokenizationParams()
) {

    companion object {
        private const val TOKENIZATION_TYPE = "PAYMENT_GATEWAY"
    }
}
