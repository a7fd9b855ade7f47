/*
 * Converts a JSON object keyed "ingredient_id", "choice", "extra", "name", "portion" and
 * "quantity" to and from CartApiModel.Product.Ingredient. The Int, Boolean and String adapters
 * from the supplied Moshi each serve two of the six properties. fromJson notes the keys it reads
 * in mask0 and builds the object directly when all six arrived. Otherwise it goes through a
 * reflected constructor, looked up once and kept in constructorRef, so that absent properties take
 * their declared defaults.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartApiModel_Product_IngredientJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartApiModel.Product.Ingredient>() {

  /**
   * Positions 0 to 5 line up with the when branches and with bits 1 through 0x20 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ingredient_id",
      "choice", "extra", "name", "portion", "quantity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "ingredientId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "choice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product.Ingredient>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product.Ingredient").append(')')
  }

  override fun fromJson(reader: JsonReader): CartApiModel.Product.Ingredient {
    var ingredientId: Int? = null
    var choice: Boolean? = null
    var extra: Boolean? = null
    var name: String? = null
    var portion: String? = null
    var quantity: Int? = null
    // Every absent key leaves its bit set; for example, {"ingredient_id":5,"name":"x"} clears bits
    // 1 and 8, which gives -10.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ingredientId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          choice = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          extra = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          portion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 has exactly the low six bits clear, a value reached only when all six keys were read.
    if (mask0 == -64) {
      return CartApiModel.Product.Ingredient(
        ingredientId = ingredientId,
        choice = choice,
        extra = extra,
        name = name,
        portion = portion,
        quantity = quantity
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CartApiModel.Product.Ingredient> =
          this.constructorRef ?: CartApiModel.Product.Ingredient::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          ingredientId,
          choice,
          extra,
          name,
          portion,
          quantity,
          mask0,
          null
      )
    }
  }

  /**
   * A null input throws instead of writing JSON null, so callers that need nulls must wrap this
   * adapter with nullSafe; keys are written in options order no matter which ones were present
   * when read.
   */
  override fun toJson(writer: JsonWriter, value_: CartApiModel.Product.Ingredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ingredient_id")
    nullableIntAdapter.toJson(writer, value_.ingredientId)
    writer.name("choice")
    nullableBooleanAdapter.toJson(writer, value_.choice)
    writer.name("extra")
    nullableBooleanAdapter.toJson(writer, value_.extra)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("portion")
    nullableStringAdapter.toJson(writer, value_.portion)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
