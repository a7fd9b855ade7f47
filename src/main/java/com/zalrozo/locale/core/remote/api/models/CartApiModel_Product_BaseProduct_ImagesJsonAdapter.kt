/*
 * Converts the images part of a base product, the menu and original strings, to and from JSON. It
 * uses the same scheme as the base product adapter: each known name clears one bit of mask0,
 * unknown names are skipped, and any name that is absent leaves its property to the declared
 * default through a cached reflective constructor.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartApiModel_Product_BaseProduct_ImagesJsonAdapter(moshi: Moshi) :
        JsonAdapter<CartApiModel.Product.BaseProduct.Images>() {
  /**
   * Position 0 clears bit 0 and position 1 clears bit 1. The branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("menu", "original")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "menu")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product.BaseProduct.Images>? = null

  /**
   * The capacity 61 is exactly the result's length: 21 + 39 + 1 characters.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product.BaseProduct.Images")
      append(')') }

  override fun fromJson(reader: JsonReader): CartApiModel.Product.BaseProduct.Images {
    var menu: String? = null
    var original: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // menu
          menu = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // original
          original = nullableStringAdapter.fromJson(reader)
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
    // Only bits 0 and 1 count here, so the mask is 0xfffffffc exactly when both names appeared. If
    // only menu appeared, the mask is 0xfffffffe, bit 1 stays set, and original takes its default
    // through the constructor below.
    if (mask0 == 0xfffffffc.toInt()) {
      return CartApiModel.Product.BaseProduct.Images(
          menu = menu,
          original = original
      )
    } else {
      // The defaults constructor takes the two strings, then the int mask and the marker type. It
      // is looked up once and stored in constructorRef for later calls.
      val localConstructor = this.constructorRef ?: CartApiModel.Product.BaseProduct.Images::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          menu, 
          original, 
          mask0,  /* DefaultConstructorMarker */ 
          null
      )
    }
  }

  /**
   * Writes both names every time. A null value is passed to the string adapter as null.
   */
  override fun toJson(writer: JsonWriter, value_: CartApiModel.Product.BaseProduct.Images?) {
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
