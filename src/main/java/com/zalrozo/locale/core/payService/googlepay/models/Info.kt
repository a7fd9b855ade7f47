/*
 * Holds the card details and card network, which Moshi reads from the JSON keys named in @Json.
 */
package com.zalrozo.locale.core.payService.googlepay.models

import com.squareup.moshi.Json

data class Info(
    @Json(name = "cardDetails") val cardDetails: String,
    @Json(name = "cardNetwork") val cardNetwork: String
)
