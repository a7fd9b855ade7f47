/*
 * Converts ProductsAndCategoriesApiResponse to and from a JSON object holding categories and
 * products arrays. Each array is delegated to a list adapter built from Moshi's adapter for the
 * element type. fromJson requires both keys with non-null arrays and ignores other keys. toJson
 * always writes categories first, then products.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsAndCategoriesApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsAndCategoriesApiResponse>() {
  /**
   * Index 0 matches categories and 1 matches products in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "products")

  /**
   * Each element is parsed by the adapter Moshi supplies for CategoryApiModel.
   */
  private val listOfCategoryApiModelAdapter: JsonAdapter<List<CategoryApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryApiModel::class.java),
      emptySet(), "categories")

  private val listOfProductApiModelAdapter: JsonAdapter<List<ProductApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductApiModel::class.java),
      emptySet(), "products")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProductsAndCategoriesApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductsAndCategoriesApiResponse {
    // These locals stay null until their key is read, so an empty object {} reaches the final
    // check with both null.
    var categories: List<CategoryApiModel>? = null
    var products: List<ProductApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // {"categories": null} throws here; an empty array [] is accepted.
            categories = listOfCategoryApiModelAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("categories", "categories", reader)
        }
        1 -> {
            products = listOfProductApiModelAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("products", "products", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value, even a nested array or object, is consumed so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with only a products key fails here with missingProperty for categories.
    return ProductsAndCategoriesApiResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductsAndCategoriesApiResponse?) {
    // Null is rejected; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfCategoryApiModelAdapter.toJson(writer, value_.categories)
    writer.name("products")
    listOfProductApiModelAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
