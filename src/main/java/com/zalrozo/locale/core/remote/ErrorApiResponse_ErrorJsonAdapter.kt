/*
 * Moshi adapter for ErrorApiResponse.Error. Both "field" and "message" go through a single
 * nullable String adapter. The same presence bitmask decides whether to call the plain constructor
 * or the cached defaults constructor.
 */
package com.zalrozo.locale.core.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorApiResponse_ErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorApiResponse.Error>() {
  /**
   * selectName returns 0 for "field" and 1 for "message", which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "message")

  /**
   * A single String adapter serves both properties, because both have the same nullable String
   * type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "field")

  @Volatile
  private var constructorRef: Constructor<ErrorApiResponse.Error>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ErrorApiResponse.Error").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorApiResponse.Error {
    var result0: String? = null
    var result1: String? = null
    // Bit 0 tracks "field" and bit 1 tracks "message". Each bit is cleared when its key appears,
    // even with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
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
    // For example, JSON holding only "message" leaves mask0 = 0xfffffffe, so the defaults path
    // runs and field takes its default null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-null value for all parameters with default values.
      ErrorApiResponse.Error(
        field = result0,
        message = result1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ErrorApiResponse.Error> = this.constructorRef ?:
          ErrorApiResponse.Error::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor takes the two values, the mask and a null marker, and applies defaults
      // wherever a mask bit is still set.
      localConstructor.newInstance(
          result0,
          result1,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorApiResponse.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written in a fixed order, and each value goes through the String adapter,
    // null included.
    writer.beginObject()
    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
