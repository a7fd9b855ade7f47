/*
 * Moshi adapter for ErrorApiResponse. It reads the "message" and "error_list" keys through
 * per-type adapters taken from the Moshi instance and writes them back in the same order. While
 * reading, a bitmask records which keys were present. Absent keys then get the class's Kotlin
 * defaults through the defaults constructor, which is looked up once and cached.
 */
package com.zalrozo.locale.core.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorApiResponse>() {
  /**
   * The index of each name here is the value selectName returns, so the order must match the 0 and
   * 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "error_list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfErrorAdapter: JsonAdapter<List<ErrorApiResponse.Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorApiResponse.Error::class.java),
      emptySet(), "errorList")

  @Volatile
  private var constructorRef: Constructor<ErrorApiResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ErrorApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorApiResponse {
    var result0: String? = null
    var result1: List<ErrorApiResponse.Error>? = null
    // Starts with all bits set. Bit 0 is cleared when "message" is read and bit 1 when
    // "error_list" is read. An explicit JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableListOfErrorAdapter.fromJson(reader)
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
    // Both keys seen leaves -4 (0xfffffffc). Only "message" seen leaves 0xfffffffe, so bit 1 stays
    // set and the defaults constructor gives errorList its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-null value for all parameters with default values.
      ErrorApiResponse(
        message = result0,
        errorList = result1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ErrorApiResponse> = this.constructorRef ?:
          ErrorApiResponse::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and each set bit in mask0 tells the
      // constructor to use the default for that parameter.
      localConstructor.newInstance(
          result0,
          result1,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorApiResponse?) {
    if (value_ == null) {
      // Null input is refused here; callers that need to write null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("error_list")
    nullableListOfErrorAdapter.toJson(writer, value_.errorList)
    writer.endObject()
  }
}
