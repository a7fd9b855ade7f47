/*
 * Carries a review to submit: delivery group, order, rating and text, each mapped to a snake_case
 * JSON key and none nullable.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewApiRequest (
    @Json(name = "delivery_group_id")
    val deliveryGroupId: Int,
    @Json(name = "order_id")
    val orderId: Int,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "description")
    val description: String
)
