/*
 * Holds one subscription reminder record read from JSON, binding each non-null property to its
 * snake_case key through @Json for Moshi's generated adapter.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsRemindersApiResponseItem(
    @Json(name = "id")
    val id: Int,
    @Json(name = "menu_item_id")
    val menuItemId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "order_id")
    val orderId: Int,
    @Json(name = "product_id")
    val productId: Int,
    @Json(name = "date_range")
    val dateRange: String,
    @Json(name = "size_id")
    val sizeId: Int
)
