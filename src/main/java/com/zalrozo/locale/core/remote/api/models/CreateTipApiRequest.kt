/*
 * Tip request carrying a Double amount plus integer order and delivery group ids, keyed by their
 * Json annotations.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateTipApiRequest(
  @Json(name = "amount")
  val amount: Double,
  @Json(name = "order_id")
  val orderId: Int,
  @Json(name = "delivery_group_id")
  val deliveryGroupId: Int
)
