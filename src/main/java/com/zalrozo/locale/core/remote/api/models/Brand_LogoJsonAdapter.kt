/*
 * Moshi adapter for Brand.Logo, whose JSON form is an object with an optional "original" string.
 * fromJson builds the logo directly when that key appears, or otherwise through a synthetic
 * constructor that applies the default. That constructor is found by reflection once and then
 * stored. toJson emits the same single key.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Brand_LogoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Brand.Logo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "original")

  @Volatile
  private var constructorRef: Constructor<Brand.Logo>? = null

  /**
   * 32 = 21 + 10 + 1, the length of the finished string.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Brand.Logo").append(')') }

  override fun fromJson(reader : JsonReader): Brand.Logo {
    var original: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          // (1 shl 0).inv() has every bit set except the lowest, so this marks original as
          // supplied.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is reached only when "original" was read, because no other key clears a bit.
    if (mask0 == 0xfffffffe.toInt()) {
      return Brand.Logo(
        original = original,
      )
    } else {
      // A field was missing: use the synthetic constructor so its default value applies.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Brand.Logo> =
          this.constructorRef ?:
          Brand.Logo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // The constructor is looked up on first need and reused afterwards; mask0, still -1 here,
      // marks original for its default.
      return localConstructor.newInstance(
          original,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer : JsonWriter, value_: Brand.Logo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
