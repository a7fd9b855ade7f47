/*
 * Reads and writes CartApiModel.Product.BaseProduct.Price as a JSON object keyed "price" and
 * "size_id", handing each value to a nullable Double or Int adapter from the supplied Moshi.
 * fromJson records which keys it saw in a bitmask and uses it to choose the plain constructor or a
 * cached defaults-aware one; toJson writes both keys in fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartApiModel_Product_BaseProduct_PriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartApiModel.Product.BaseProduct.Price>() {

  /**
   * selectName returns the position in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price",
      "size_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sizeId")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product.BaseProduct.Price>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product.BaseProduct.Price").append(')')
  }

  override fun fromJson(reader: JsonReader): CartApiModel.Product.BaseProduct.Price {
    var price: Double? = null
    var sizeId: Int? = null
    // All bits start set, and each key read clears its bit, so a bit still set means that property
    // was absent; reading only "price" leaves -1 and 1.inv() = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          sizeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both clear, so every property came from JSON and no default is
    // needed.
    if (mask0 == -4) {
      return CartApiModel.Product.BaseProduct.Price(
        price = price,
        sizeId = sizeId
      )
    } else {
      // Each set bit in mask0 makes Kotlin's default-argument constructor use the declared default
      // for that parameter; the listed types must follow the primary constructor's order or the
      // lookup fails.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CartApiModel.Product.BaseProduct.Price> =
          this.constructorRef ?: CartApiModel.Product.BaseProduct.Price::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          price,
          sizeId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CartApiModel.Product.BaseProduct.Price?) {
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
