/*
 * Models a JSON object with an amount, an id, an order id, a payment method and a state; every
 * field is required and non-null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTipApiResponse(
    @Json(name = "amount") val amount: Double,
    @Json(name = "id") val id: Int,
    @Json(name = "order_id") val orderId: Int,
    @Json(name = "payment_method") val paymentMethod: String,
    @Json(name = "state") val state: String
)
