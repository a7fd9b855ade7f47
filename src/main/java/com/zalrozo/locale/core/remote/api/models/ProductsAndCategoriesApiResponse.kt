/*
 * Models a response body with a categories list and a products list; the JSON keys match the
 * property names.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsAndCategoriesApiResponse(
    @Json(name = "categories") val categories: List<CategoryApiModel>,
    @Json(name = "products") val products: List<ProductApiModel>
)
