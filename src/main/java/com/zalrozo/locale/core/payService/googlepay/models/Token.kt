/*
 * Holds a payment token's protocol version, signature and signed message, which Moshi maps from
 * JSON keys of the same names.
 */
package com.zalrozo.locale.core.payService.googlepay.models

import com.squareup.moshi.Json

data class  Token(
    @Json(name = "protocolVersion")
    val protocolVersion: String,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "signedMessage")
    val signedMessage: String
)
