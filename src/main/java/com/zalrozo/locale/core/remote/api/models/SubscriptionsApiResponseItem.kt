/*
 * Holds one subscription record read from JSON, with each property bound by @Json to its
 * snake_case key. Every property is non-null, so parsing fails on a key that is missing or null
 * instead of filling in a default.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsApiResponseItem(
    @Json(name = "date_range")
    val dateRange: String,
    @Json(name = "end_date")
    val endDate: String,
    @Json(name = "expired")
    val expired: Boolean,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "order_id")
    val orderId: Int,
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "subscription_user_trackings")
    val subscriptionUserTrackings: List<SubscriptionUserTracking>
)
