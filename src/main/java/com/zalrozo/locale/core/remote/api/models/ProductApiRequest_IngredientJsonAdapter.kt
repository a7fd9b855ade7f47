/*
 * Converts ProductApiRequest.Ingredient to and from a JSON object with five keys. fromJson fills
 * nullable locals in one pass over the object, then requires every key to have been seen. toJson
 * always writes all five keys in a fixed order. One String adapter serves name and portion, and
 * one Int adapter serves ingredientId and quantity.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductApiRequest_IngredientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductApiRequest.Ingredient>() {
  /**
   * The branch numbers in fromJson are positions in this list: 0 is extra and 4 is quantity.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extra", "ingredient_id", "name",
      "portion", "quantity")

  /**
   * A JSON null here comes back as null, which fromJson rejects.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "extra")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ingredientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProductApiRequest.Ingredient").append(')') }

  override fun fromJson(reader: JsonReader): ProductApiRequest.Ingredient {
    // Null means the key has not been read yet; a later duplicate key replaces an earlier value.
    var extra: Boolean? = null
    var ingredientId: Int? = null
    var name: String? = null
    var portion: String? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // {"extra": null} fails here; a missing extra fails only after the object is read.
            extra = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra",
                reader)
        }
        1 -> {
            ingredientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredientId",
                "ingredient_id", reader)
        }
        2 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        3 -> {
            portion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portion",
                "portion", reader)
        }
        4 -> {
            quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                "quantity", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave its value as the next token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each `?:` turns a key that never appeared into missingProperty, so an object without portion
    // fails even when the other four keys are valid.
    return ProductApiRequest.Ingredient(
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader),
        ingredientId = ingredientId ?: throw Util.missingProperty("ingredientId", "ingredient_id",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        portion = portion ?: throw Util.missingProperty("portion", "portion", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductApiRequest.Ingredient?) {
    // A null ingredient is rejected; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extra")
    booleanAdapter.toJson(writer, value_.extra)
    writer.name("ingredient_id")
    intAdapter.toJson(writer, value_.ingredientId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("portion")
    stringAdapter.toJson(writer, value_.portion)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
