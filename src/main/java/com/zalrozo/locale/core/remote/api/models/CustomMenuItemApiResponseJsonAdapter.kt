/*
 * Reads and writes CustomMenuItemApiResponse by handing each of its two nested objects to the
 * adapter Moshi supplies for that model type. fromJson stores members in nullable locals while
 * walking the object and skips unknown keys. It requires both members before constructing the
 * result. toJson writes menu_item, then product.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomMenuItemApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomMenuItemApiResponse>() {
    /**
     * Position 0 maps to menu_item and position 1 to product in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menu_item",
        "product")

    private val menuItemApiModelAdapter: JsonAdapter<MenuItemApiModel> =
        moshi.adapter(MenuItemApiModel::class.java, emptySet(), "menuItem")

    private val productApiModelAdapter: JsonAdapter<ProductApiModel> =
        moshi.adapter(ProductApiModel::class.java, emptySet(), "product")

    override fun toString(): String = "GeneratedJsonAdapter(CustomMenuItemApiResponse)"

    override fun fromJson(reader: JsonReader): CustomMenuItemApiResponse {
        var menuItem: MenuItemApiModel? = null
        var product: ProductApiModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A member that is present but null fails immediately; errors from nested parsing
                // propagate out of the delegated adapter.
                0 -> menuItem = menuItemApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuItem", "menu_item", reader)
                1 -> product = productApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
            }
        }
        reader.endObject()
        // If menu_item is absent, the error names it even when product is also missing.
        return CustomMenuItemApiResponse(
            menuItem = menuItem ?: throw Util.missingProperty("menuItem", "menu_item", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomMenuItemApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both members are always written, with no way to omit either.
        writer.beginObject()
        writer.name("menu_item")
        menuItemApiModelAdapter.toJson(writer, value_.menuItem)
        writer.name("product")
        productApiModelAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
