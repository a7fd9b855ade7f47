/*
 * Describes the JSON body of a product request, naming each wire key explicitly with @Json. Moshi
 * builds the adapters from @JsonClass, and ingredients nest as a list of Ingredient objects.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so reading JSON that lacks any of these keys cannot
 * build the object.
 */
@JsonClass(generateAdapter = true)
data class ProductApiRequest(
    @Json(name = "base_product_id")
    val baseProductId: Int,

    @Json(name = "ingredients")
    val ingredients: List<Ingredient>,

    @Json(name = "name")
    val name: String,

    @Json(name = "notes")
    val notes: String,

    @Json(name = "quantity")
    val quantity: Int,

    @Json(name = "size")
    val size: String,

    @Json(name = "size_id")
    val sizeId: Int
) {
    /**
     * Every ingredient must carry all five keys, extra being a plain Boolean rather than a
     * nullable one.
     */
    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "extra")
        val extra: Boolean,

        @Json(name = "ingredient_id")
        val ingredientId: Int,

        @Json(name = "name")
        val name: String,

        @Json(name = "portion")
        val portion: String,

        @Json(name = "quantity")
        val quantity: Int
    )
}
