/*
 * Maps a JSON object with seven keys, such as "action", "ingredient_id" and "quantity", to
 * CartApiModel.Product.CustomizeInfo and back. Three nullable adapters from the supplied Moshi are
 * shared by type: strings for action, name and portion, booleans for choice and extra, and ints
 * for ingredient_id and quantity. fromJson clears one mask bit per key it sees. If every key
 * arrived it calls the constructor directly; if any key is missing it calls a reflected
 * defaults-aware constructor, which is cached in constructorRef.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartApiModel_Product_CustomizeInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartApiModel.Product.CustomizeInfo>() {

  /**
   * Each name's position here is its branch number in fromJson, so reordering names without
   * renumbering the branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "choice", "extra", "ingredient_id", "name", "portion", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "choice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "ingredientId")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product.CustomizeInfo>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product.CustomizeInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): CartApiModel.Product.CustomizeInfo {
    var action: String? = null
    var choice: Boolean? = null
    var extra: Boolean? = null
    var ingredientId: Int? = null
    var name: String? = null
    var portion: String? = null
    var quantity: Int? = null
    // Bit n stands for the key at position n in options and is cleared when that key is read, even
    // when its value is JSON null, so an explicit null overrides a default; if a key repeats, the
    // last value is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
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
          ingredientId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          portion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped along with their whole values, nested objects included, so
          // extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared; if only "portion" is missing, bit 0x20 stays
    // set, which gives -96 and leads to the reflective branch.
    if (mask0 == -128) {
      return CartApiModel.Product.CustomizeInfo(
        action = action,
        choice = choice,
        extra = extra,
        ingredientId = ingredientId,
        name = name,
        portion = portion,
        quantity = quantity
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CartApiModel.Product.CustomizeInfo> =
          this.constructorRef ?: CartApiModel.Product.CustomizeInfo::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 follows the seven values, and null is passed for the trailing marker parameter.
      return localConstructor.newInstance(
          action,
          choice,
          extra,
          ingredientId,
          name,
          portion,
          quantity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartApiModel.Product.CustomizeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("choice")
    nullableBooleanAdapter.toJson(writer, value_.choice)
    writer.name("extra")
    nullableBooleanAdapter.toJson(writer, value_.extra)
    writer.name("ingredient_id")
    nullableIntAdapter.toJson(writer, value_.ingredientId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("portion")
    nullableStringAdapter.toJson(writer, value_.portion)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
