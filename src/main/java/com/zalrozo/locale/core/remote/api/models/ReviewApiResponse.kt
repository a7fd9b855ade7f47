/*
 * Holds a review returned by the server: id and order are required, while rating and description
 * may be null or absent.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewApiResponse(
    @Json(name = "id")
    val reviewId:Int,
    @Json(name = "order_id")
    val orderId: Int,
    @Json(name = "rating")
    val rating: Int?,
    @Json(name = "description")
    val description: String?
)
