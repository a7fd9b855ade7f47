package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A menu item keyed by a required id; the brand, category, position and product ids are optional
 * and default to null when omitted.
 */
@JsonClass(generateAdapter = true)
data class MenuItemApiModel(
    @Json(name = "id") val id: Int,
    @Json(name = "brand_id") val brandId: Int? = null,
    @Json(name = "category_id") val categoryId: Int? = null,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "product_id") val productId: Int? = null,
)
