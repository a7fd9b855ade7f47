/*
 * Converts the images JSON object, with keys menu and original, to and from
 * OrderApiResponse.Product.BaseProduct.Images with Moshi, sharing one nullable String delegate for
 * both. fromJson clears one mask bit per key it sees, then uses the primary constructor when both
 * keys appeared and a cached defaults constructor otherwise. toJson writes both keys in order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponse_Product_BaseProduct_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product.BaseProduct.Images>() {
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  @Volatile
  private var constructorRef:
      Constructor<OrderApiResponse.Product.BaseProduct.Images>? = null

  init {
    val options = JsonReader.Options.of("menu", "original")

    this.options = options

    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "menu")

    this.nullableStringAdapter = nullableStringAdapter
  }

  /**
   * Capacity 65 is the exact length: 21 characters of prefix, 43 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Product.BaseProduct.Images")
        .append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): OrderApiResponse.Product.BaseProduct.Images {
    reader.beginObject()
    // Only bits 0 and 1 are cleared here; the other 30 stay set throughout.
    var mask0 = -1
    var menu: String? = null
    var original: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          menu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0x1 inv)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          original = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0x2 inv)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared, meaning both keys were read. For example, JSON
    // holding only menu leaves 0xfffffffe, so the defaults constructor supplies original's
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      return OrderApiResponse.Product.BaseProduct.Images(
          menu = menu,
          original = original
      )
    } else {
      // The lookup runs once and is then cached. Its parameters are the two Strings in constructor
      // order, the Int mask and the marker.
      val localConstructor = constructorRef
          ?: OrderApiResponse.Product.BaseProduct.Images::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      return localConstructor.newInstance(menu, original, mask0, null)
    }
  }

  override
  fun toJson(writer: JsonWriter, value_: OrderApiResponse.Product.BaseProduct.Images?) {
    // Writing a null value requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    nullableStringAdapter.toJson(writer, value_.menu)
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
