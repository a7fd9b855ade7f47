/*
 * Converts ProductApiRequest to and from a JSON object with snake_case keys. fromJson reads each
 * key into a nullable local and builds the request only after the object closes, so all seven keys
 * must be present and non-null. toJson always writes all seven keys in a fixed order. The Int and
 * String members share one adapter per type.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductApiRequest>() {
  /**
   * selectName returns a matched key's position in this list, so 0 is base_product_id and 6 is
   * size_id; reordering these strings without renumbering the when branches would store values in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_product_id", "ingredients",
      "name", "notes", "quantity", "size", "size_id")

  /**
   * Shared by baseProductId, quantity and sizeId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "baseProductId")

  /**
   * Each list element is read and written by the adapter Moshi supplies for
   * ProductApiRequest.Ingredient.
   */
  private val listOfIngredientAdapter: JsonAdapter<List<ProductApiRequest.Ingredient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductApiRequest.Ingredient::class.java), emptySet(), "ingredients")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductApiRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProductApiRequest {
    // A local stays null until its key is read, which lets the final check detect absent keys; a
    // repeated key overwrites the earlier value.
    var baseProductId: Int? = null
    var ingredients: List<ProductApiRequest.Ingredient>? = null
    var name: String? = null
    var notes: String? = null
    var quantity: Int? = null
    var size: String? = null
    var sizeId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null, as in {"base_product_id": null}, fails at once with unexpectedNull
            // rather than at the final check.
            baseProductId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseProductId",
                "base_product_id", reader)
        }
        1 -> {
            ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("ingredients", "ingredients", reader)
        }
        2 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        3 -> {
            notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes",
                reader)
        }
        4 -> {
            quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                "quantity", reader)
        }
        5 -> {
            size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                reader)
        }
        6 -> {
            sizeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeId", "size_id",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next pass would meet it where a name is
          // expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null; a body lacking only size_id fails here with
    // missingProperty for sizeId.
    return ProductApiRequest(
        baseProductId = baseProductId ?: throw Util.missingProperty("baseProductId",
            "base_product_id", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        sizeId = sizeId ?: throw Util.missingProperty("sizeId", "size_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductApiRequest?) {
    // Callers needing null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_product_id")
    intAdapter.toJson(writer, value_.baseProductId)
    writer.name("ingredients")
    listOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("notes")
    stringAdapter.toJson(writer, value_.notes)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("size_id")
    intAdapter.toJson(writer, value_.sizeId)
    writer.endObject()
  }
}
