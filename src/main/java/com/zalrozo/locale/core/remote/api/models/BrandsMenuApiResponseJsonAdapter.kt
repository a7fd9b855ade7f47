/*
 * Reads and writes the brands menu response as a JSON object with four required list keys. Each
 * key is handed to a list adapter that Moshi supplies for its element type. fromJson gathers
 * values into locals and skips unknown keys. It builds the result only after the object closes, so
 * a missing key is reported once the whole object has been read. toJson always writes all four
 * keys, in the same order as the options table.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrandsMenuApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandsMenuApiResponse>() {
  /**
   * Order matters: selectName returns an index into this list, and the branches in fromJson map 0
   * to categories, 1 to menu_items, 2 to products and 3 to sizes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "menu_items",
      "products", "sizes")

  private val listOfCategoryApiModelAdapter: JsonAdapter<List<CategoryApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryApiModel::class.java),
      emptySet(), "categories")

  private val listOfMenuItemApiModelAdapter: JsonAdapter<List<MenuItemApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemApiModel::class.java),
      emptySet(), "menuItems")

  private
      val listOfProductApiModelAdapter: JsonAdapter<List<ProductApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductApiModel::class.java),
      emptySet(), "products")

  private
      val listOfSizeAdapter: JsonAdapter<List<BrandsMenuApiResponse.Size>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BrandsMenuApiResponse.Size::class.java), emptySet(), "sizes")

  /**
   * The capacity of 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BrandsMenuApiResponse").append(')') }

  override
      fun fromJson(reader: JsonReader): BrandsMenuApiResponse {
    var categories: List<CategoryApiModel>? = null
    var menuItems: List<MenuItemApiModel>? = null
    var products: List<ProductApiModel>? = null
    var sizes: List<BrandsMenuApiResponse.Size>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than kept, because the list properties
          // are non-null. If a key appears twice, the later value overwrites the earlier one.
          categories = listOfCategoryApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
              "categories", reader)
        }
        1 -> {
          menuItems = listOfMenuItemApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuItems",
              "menu_items", reader)
        }
        2 -> {
          products = listOfProductApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
        }
        3 -> {
          sizes = listOfSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizes", "sizes",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is still null here and raises a missing-property error naming
    // both the Kotlin property and the JSON key.
    return BrandsMenuApiResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        menuItems = menuItems ?: throw Util.missingProperty("menuItems", "menu_items", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandsMenuApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfCategoryApiModelAdapter.toJson(writer, value_.categories)
    writer.name("menu_items")
    listOfMenuItemApiModelAdapter.toJson(writer, value_.menuItems)
    writer.name("products")
    listOfProductApiModelAdapter.toJson(writer, value_.products)
    writer.name("sizes")
    listOfSizeAdapter.toJson(writer, value_.sizes)
    writer.endObject()
  }
}
