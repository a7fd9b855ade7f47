/*
 * Maps a CustomizeInfo to and from a JSON object with six keys: action, extra, ingredient_id,
 * name, portion and quantity. fromJson fills one nullable local per key, clears a bit in mask0 for
 * each key it reads and skips unknown keys. It then picks the plain constructor when all six keys
 * were present, or else a cached reflective constructor that takes mask0 and applies declared
 * defaults for the rest. The three String properties share one String adapter, and the two Int
 * properties share one Int adapter. toJson emits the six keys in the same order as the option
 * list.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.OrderApiResponse.Product.CustomizeInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponse_Product_CustomizeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product.CustomizeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "extra", "ingredient_id",
      "name", "portion", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "extra")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ingredientId")

  @Volatile
  private var constructorRef: Constructor<CustomizeInfo>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Product.CustomizeInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomizeInfo {
    reader.beginObject()
    var action: String? = null
    var extra: Boolean? = null
    var ingredientId: Int? = null
    var name: String? = null
    var portion: String? = null
    var quantity: Int? = null
    // Bits 0 to 5 follow the option indexes, and a bit still set at the end marks a key that never
    // appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all six bits leaves 0xffffffc0. A key given as JSON null still clears its bit, so
    // null is passed instead of the default. A repeated key overwrites the earlier value.
    if (mask0 == 0xffffffc0.toInt()) {
      return CustomizeInfo(
        action = action,
        extra = extra,
        ingredientId = ingredientId,
        name = name,
        portion = portion,
        quantity = quantity,
      )
    } else {
      // The parameter types must list the six properties in constructor order, then the int mask
      // and the marker class. If they don't match, getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor = this.constructorRef ?: CustomizeInfo::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.Boolean::class.javaObjectType, kotlin.Int::class.javaObjectType,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker slot, and each set bit in mask0 makes the constructor
      // use that property's default instead of the argument passed.
      return localConstructor.newInstance(
        action, extra, ingredientId, name, portion, quantity, mask0, null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomizeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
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
