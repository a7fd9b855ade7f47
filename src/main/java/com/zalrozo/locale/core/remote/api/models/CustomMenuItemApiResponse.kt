/*
 * Pairs a menu item with its product, both read from one JSON object.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMenuItemApiResponse(
    @Json(name = "menu_item")
    val menuItem: MenuItemApiModel,
    @Json(name = "product")
    val product: ProductApiModel
)
