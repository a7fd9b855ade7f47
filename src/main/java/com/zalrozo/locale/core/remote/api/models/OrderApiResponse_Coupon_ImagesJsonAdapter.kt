/*
 * Reads and writes the two-field coupon image object, whose JSON names "original" and "thumb" map
 * to nullable strings handled by a single shared string adapter. fromJson keeps a bit mask of
 * which keys were present, so it can choose between the plain constructor and the defaults
 * constructor. That defaults constructor is looked up by reflection once and then reused. toJson
 * always writes both names in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OrderApiResponse.Coupon.Images].
 */
public class OrderApiResponse_Coupon_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderApiResponse.Coupon.Images>() {
  /**
   * The order of these names is the index returned by selectName, so the when branches in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "original")

  /**
   * Caches the reflective lookup; two threads racing here both find the same constructor, so at
   * worst the lookup runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<OrderApiResponse.Coupon.Images>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Coupon.Images").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderApiResponse.Coupon.Images {
    var original: String? = null
    var thumb: String? = null
    // Every bit starts set; a set bit tells the defaults constructor to use that parameter's
    // default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, because an explicit null still counts
          // as a supplied value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          thumb = nullableStringAdapter.fromJson(reader)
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
    // Both keys seen gives ...fc; with only "original" the mask is 0xfffffffe, bit 1 stays set,
    // and thumb falls back to its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderApiResponse.Coupon.Images(
          original = original,
          thumb = thumb
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (OrderApiResponse.Coupon.Images::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it })
      // The final null fills the marker parameter that exists only to give the defaults
      // constructor a distinct signature.
      return localConstructor.newInstance(
          original,
          thumb,
          mask0,
          null
      )
    }
  }

  /**
   * There is no null branch; callers wanting null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: OrderApiResponse.Coupon.Images?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, `value`.original)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, `value`.thumb)
    writer.endObject()
  }
}
