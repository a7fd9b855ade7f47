/*
 * Moshi decodes a payment method into this class, nesting Info for the card fields and
 * TokenizationData for the token.
 */
package com.zalrozo.locale.core.payService.googlepay.models

import com.squareup.moshi.Json

data class PaymentMethodData(
    @Json(name = "description") val description: String,
    @Json(name = "info") val info: Info,
    @Json(name = "tokenizationData") val tokenizationData: TokenizationData,
    @Json(name = "type") val type: String
)
