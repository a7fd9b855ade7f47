/*
 * Converts a Price between a JSON object with the keys price and size_id and its Kotlin form.
 * fromJson reads the keys in any order into locals and clears one bit of mask0 for each key it
 * sees. When both keys were seen it calls the normal constructor. Otherwise it uses a cached
 * reflective constructor that fills each missing property with its declared default. toJson writes
 * both keys back in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.OrderApiResponse.Product.BaseProduct.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponse_Product_BaseProduct_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product.BaseProduct.Price>() {
  /**
   * selectName returns the index of a name in this list, so the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "size_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sizeId")

  @Volatile
  private var constructorRef: Constructor<Price>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Product.BaseProduct.Price").append(')')
  }

  override fun fromJson(reader: JsonReader): Price {
    reader.beginObject()
    var price: Double? = null
    var sizeId: Int? = null
    // Every bit starts set. Bit 0 stands for price and bit 1 for sizeId, and a bit still set at
    // the end means that key never appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sizeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          // selectName returns -1 for an unknown name, and both the name and its value are skipped
          // so the reader stays in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. For example, {"price": 9.5} leaves 0xfffffffe, so bit 1
    // stays set and the default constructor supplies sizeId.
    if (mask0 == 0xfffffffc.toInt()) {
      return Price(
        price = price,
        sizeId = sizeId,
      )
    } else {
      val localConstructor = this.constructorRef ?: Price::class.java.getDeclaredConstructor(kotlin.Double::class.javaObjectType,
          kotlin.Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
        price, sizeId, mask0, null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("size_id")
    nullableIntAdapter.toJson(writer, value_.sizeId)
    writer.endObject()
  }
}
