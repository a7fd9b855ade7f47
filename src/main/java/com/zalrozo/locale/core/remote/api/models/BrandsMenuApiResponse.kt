/*
 * Describes the brands menu response: four required lists, plus Size entries whose fields are all
 * optional, with adapters generated by Moshi.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the lists has a default and none is nullable, so the generated adapter rejects a
 * response where any of the four is missing or null.
 */
@JsonClass(generateAdapter = true)
data class BrandsMenuApiResponse(
    @Json(name = "categories") val categories: List<CategoryApiModel>,
    @Json(name = "menu_items") val menuItems: List<MenuItemApiModel>,
    @Json(name = "products") val products: List<ProductApiModel>,
    @Json(name = "sizes") val sizes: List<Size>,
) {
    @JsonClass(generateAdapter = true)
    data class Size(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "credits") val credits: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "images") val images: Images? = null,
    ) {
        @JsonClass(generateAdapter = true)
        class Images(@Json(name = "original") val original: String? = null)
    }
}
