/*
 * Card payment request body: the card id travels under "payload", and "type" defaults to "card".
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayByCreditCardApiRequest(
    @Json(name = "payload") val cardId: String,
    @Json(name = "type") val type: String = "card",
)
