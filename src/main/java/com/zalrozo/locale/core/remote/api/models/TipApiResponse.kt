/*
 * A tip record read from JSON: only id is required, and every other field defaults to null when
 * its key is absent.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipApiResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "payment_method") val paymentMethod: String? = null,
    @Json(name = "state") val state: String? = null,
)
