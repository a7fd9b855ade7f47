/*
 * Converts between JSON and the nested Ingredient type using Moshi's streaming reader and writer.
 * fromJson reads five keys through shared nullable Int, String and Boolean adapters and tracks
 * which ones appeared in a bit mask. A complete object goes to the primary constructor. An
 * incomplete one goes to a cached Kotlin defaults constructor, so absent keys keep their declared
 * defaults. toJson writes the same five keys back in fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse.Ingredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemIngredientApiResponse_IngredientJsonAdapter(moshi: Moshi) :
    JsonAdapter<Ingredient>() {
  /**
   * selectName returns 0 for "ingredient_id" up to 4 for "extra", and each index is also the mask
   * bit its branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ingredient_id", "name", "portion",
      "quantity", "extra")

  /**
   * Serves both ingredient_id and quantity.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ingredientId")

  /**
   * Serves name and portion, so portion is read as a string, not a number.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "extra")

  @Volatile
  private var constructorRef: Constructor<Ingredient>? = null

  /**
   * 62 is 21 prefix characters, 40 of the dotted type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("MenuItemIngredientApiResponse.Ingredient").append(')')
      }

  override fun fromJson(reader: JsonReader): Ingredient {
    var ingredientId: Int? = null
    var name: String? = null
    var portion: String? = null
    var quantity: Int? = null
    var extra: Boolean? = null
    // Bits 0 to 4 start set, marking all five properties as missing; a JSON null still clears its
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ingredientId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          portion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extra = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared. An object with only ingredient_id and name
    // clears bits 0 and 1, leaves mask0 at 0xfffffffc and takes the else branch.
    if (mask0 == 0xffffffe0.toInt()) {
      return Ingredient(
        ingredientId = ingredientId,
        name = name,
        portion = portion,
        quantity = quantity,
        extra = extra
      )
    } else {
      // Missing fields fall back to their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<Ingredient> = this.constructorRef
          ?: Ingredient::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In that example the set bits 2 to 4 make the constructor ignore the null placeholders and
      // apply defaults for portion, quantity and extra; the final null is the marker argument.
      return localConstructor.newInstance(
        ingredientId,
        name,
        portion,
        quantity,
        extra,
        mask0,
        null
      )
    }
  }

  /**
   * A null Ingredient throws; wrap the adapter in nullSafe() to allow writing null.
   */
  override fun toJson(writer: JsonWriter, value_: Ingredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ingredient_id")
    nullableIntAdapter.toJson(writer, value_.ingredientId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("portion")
    nullableStringAdapter.toJson(writer, value_.portion)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("extra")
    nullableBooleanAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }
}
