/*
 * Holds one category record read from JSON. Each snake_case key maps to a nullable property that
 * defaults to null, so any key may be absent or null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds CategoryApiModelJsonAdapter from this class and uses the names
 * given in the Json annotations as keys.
 */
@JsonClass(generateAdapter = true)
data class CategoryApiModel(
    @Json(name = "allow_custom")
    val allowCustom: Boolean? = null,
    @Json(name = "allow_extra")
    val allowExtra: Boolean? = null,
    @Json(name = "allow_multiple")
    val allowMultiple: Boolean? = null,
    @Json(name = "allow_portions")
    val allowPortions: Boolean? = null,
    @Json(name = "allow_quantity")
    val allowQuantity: Boolean? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "images")
    val images: Images? = null,
    @Json(name = "menu_selection_option")
    val menuSelectionOption: Boolean? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "parent_id")
    val parentId: Int? = null,
    @Json(name = "position")
    val position: Int? = null,
    @Json(name = "sizes")
    val sizes: List<String>? = null
) {
    /**
     * Object read from the images key; if the original key is missing, original stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "original")
        val original: String? = null
    )
}
