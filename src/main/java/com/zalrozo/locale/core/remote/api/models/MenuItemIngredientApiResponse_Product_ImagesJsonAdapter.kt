/*
 * Converts the JSON "images" object to and from Product.Images, which holds two nullable strings,
 * "original" and "menu". fromJson records each key it sees in mask0. With both keys present it
 * calls the constructor directly; otherwise it uses a cached reflective defaults constructor so
 * that missing ones take their declared defaults. toJson writes both keys in order and refuses a
 * null value.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter class for [MenuItemIngredientApiResponse.Product.Images].
 */
@OptIn(ExperimentalStdlibApi::class)
class MenuItemIngredientApiResponse_Product_ImagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuItemIngredientApiResponse.Product.Images>() {
  /**
   * Index 0 maps to original and index 1 to menu, matching the branches, mask bits and constructor
   * order below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "menu")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original")

  /**
   * A capacity of 66 equals 21 prefix characters, 44 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("MenuItemIngredientApiResponse.Product.Images")
      append(')')
    }

  @Volatile
  private var constructorRef: Constructor<MenuItemIngredientApiResponse.Product.Images>? = null

  override fun fromJson(reader: JsonReader): MenuItemIngredientApiResponse.Product.Images {
    var result0: String? = null
    var result1: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null overrides any default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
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
    // Both bits cleared leaves 0xfffffffc. If "menu" is absent, bit 1 stays set, the mask is -3
    // (0xfffffffd) and the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuItemIngredientApiResponse.Product.Images(
        original = result0,
        menu = result1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has trailing DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The lookup happens once, and the result is stored in the volatile field for later calls.
      if (localConstructor == null) {
        localConstructor = MenuItemIngredientApiResponse.Product.Images::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Bit 1 of the mask, for example, makes the defaults constructor use menu's declared default
      // instead of the null that is passed.
      return localConstructor.newInstance(
          result0,
          result1,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: MenuItemIngredientApiResponse.Product.Images?) {
    // Null input throws, so nullable writes need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.name("menu")
    nullableStringAdapter.toJson(writer, value_.menu)
    writer.endObject()
  }
}
