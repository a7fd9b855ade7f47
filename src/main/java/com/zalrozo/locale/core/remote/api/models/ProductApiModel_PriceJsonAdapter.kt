/*
 * Maps the Price model to and from JSON objects with the keys price and size_id, held as a
 * nullable Double and a nullable Int. fromJson skips unknown keys and tracks the keys it saw in a
 * bit mask. It uses that mask to choose between the direct constructor and a reflective one that
 * applies defaults for missing keys. toJson writes both keys back in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductApiModel_PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductApiModel.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "size_id")

  /**
   * The boxed Double class is requested so that a JSON null can be kept as null instead of failing
   * as a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sizeId")

  @Volatile
  private var constructorRef: Constructor<ProductApiModel.Price>? = null

  /**
   * 43 = 21 for the prefix + 21 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductApiModel.Price").append(')') }

  override fun fromJson(reader: JsonReader): ProductApiModel.Price {
    var price: Double? = null
    var sizeId: Int? = null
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
    // Both keys present clears bits 0 and 1, giving -4; an empty object leaves -1, so both
    // parameters take their defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductApiModel.Price(
        price = price,
        sizeId = sizeId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductApiModel.Price> =
          this.constructorRef ?:
              ProductApiModel.Price::class.java.getDeclaredConstructor(
              java.lang.Double::class.java,
              java.lang.Integer::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          price,
          sizeId,
          mask0,
          null
      )
    }
  }

  /**
   * A null model throws here because this adapter has no nullable form of its own.
   */
  override fun toJson(writer: JsonWriter, value: ProductApiModel.Price?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("size_id")
    nullableIntAdapter.toJson(writer, value.sizeId)
    writer.endObject()
  }
}
