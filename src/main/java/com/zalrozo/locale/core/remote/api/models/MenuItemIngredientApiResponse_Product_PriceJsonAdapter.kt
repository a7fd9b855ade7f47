/*
 * Converts each element of the "prices" array to and from Product.Price, which pairs a nullable
 * Double price with a nullable Int size_id. fromJson matches keys through options, clears a mask
 * bit per key seen, and then either calls the constructor directly or uses a cached reflective
 * defaults constructor when a key is missing. toJson writes both keys and refuses a null value.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter class for [MenuItemIngredientApiResponse.Product.Price].
 */
@OptIn(ExperimentalStdlibApi::class)
class MenuItemIngredientApiResponse_Product_PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItemIngredientApiResponse.Product.Price>() {
  /**
   * Index 0 maps to price and index 1 to sizeId; this order also fixes the mask bits and the
   * constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "size_id")

  /**
   * The boxed Double keeps a JSON null as null; a JSON integer such as 5 is read as 5.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sizeId")

  /**
   * 65 is the exact length: 21 prefix characters, 43 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("MenuItemIngredientApiResponse.Product.Price")
      append(')')
    }

  @Volatile
  private var constructorRef: Constructor<MenuItemIngredientApiResponse.Product.Price>? = null

  override fun fromJson(reader: JsonReader): MenuItemIngredientApiResponse.Product.Price {
    var result0: Double? = null
    var result1: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableDoubleAdapter.fromJson(reader)
          // An explicit null still clears bit 0, so the null is kept instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableIntAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits were cleared. With only "price" present, bit 1 stays set, the
    // mask is 0xfffffffd and the default for sizeId is applied reflectively.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuItemIngredientApiResponse.Product.Price(
        price = result0,
        sizeId = result1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has trailing DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = MenuItemIngredientApiResponse.Product.Price::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The cached constructor spares later partial objects the reflective lookup.
        this.constructorRef = localConstructor
      }
      // The mask passed here tells the defaults constructor which of the two arguments to ignore
      // in favor of declared defaults.
      return localConstructor.newInstance(
          result0,
          result1,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuItemIngredientApiResponse.Product.Price?) {
    if (value_ == null) {
      // Null input throws, so callers writing nullable values wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    // A null price goes to the Double adapter, and the writer's serializeNulls setting decides
    // whether it is written.
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("size_id")
    nullableIntAdapter.toJson(writer, value_.sizeId)
    writer.endObject()
  }
}
