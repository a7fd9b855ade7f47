/*
 * Reads and writes an Ingredient as a JSON object keyed choice, extra, ingredient_id, name,
 * portion and quantity, where ingredient_id maps to ingredientId. Parsing stores each key's value
 * and clears that key's bit in mask0. A full set of keys goes straight to the constructor, while
 * any gap routes through a reflective constructor that takes mask0 and substitutes defaults. The
 * choice and extra booleans share one Boolean adapter, and name and portion share one String
 * adapter. Writing emits every key in option order and passes null values on to the adapters.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.OrderApiResponse.Product.Ingredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponse_Product_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product.Ingredient>() {
  /**
   * Each name's position here is the index that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choice", "extra", "ingredient_id",
      "name", "portion", "quantity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "choice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ingredientId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Ingredient>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Product.Ingredient").append(')')
  }

  override fun fromJson(reader: JsonReader): Ingredient {
    reader.beginObject()
    var choice: Boolean? = null
    var extra: Boolean? = null
    var ingredientId: Int? = null
    var name: String? = null
    var portion: String? = null
    var quantity: Int? = null
    // Bit n maps to option index n. For example, a body with only choice and name clears bits 0
    // and 3, leaving 0xfffffff6.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          choice = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extra = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ingredientId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          portion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed together with their values, so extra fields in the payload
          // are ignored rather than read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 were all cleared, so all six keys were read. The 0xfffffff6
    // from the example above does not match and takes the else branch.
    if (mask0 == 0xffffffc0.toInt()) {
      return Ingredient(
        choice = choice,
        extra = extra,
        ingredientId = ingredientId,
        name = name,
        portion = portion,
        quantity = quantity,
      )
    } else {
      // The first caller to reach this line does the lookup and stores the result, and later calls
      // reuse the cached constructor.
      val localConstructor = this.constructorRef ?: Ingredient::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        choice, extra, ingredientId, name, portion, quantity, mask0, null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Ingredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choice")
    nullableBooleanAdapter.toJson(writer, value_.choice)
    writer.name("extra")
    nullableBooleanAdapter.toJson(writer, value_.extra)
    // The JSON name ingredient_id is written for ingredientId, which matches the name that
    // fromJson reads.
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
