/*
 * Reads and writes CheckOpenStoreApiResponse as a JSON object with one required boolean, "open".
 * fromJson skips unknown keys but throws on an explicit null or a missing key. toJson writes the
 * flag back under the same name.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckOpenStoreApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckOpenStoreApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("open")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "open")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CheckOpenStoreApiResponse").append(')') }

  override
      fun fromJson(reader: JsonReader): CheckOpenStoreApiResponse {
    // The nullable box lets the code tell "never seen" (null) apart from a read false; the final
    // constructor call turns a remaining null into a missing-property error.
    var open_:
        Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          open_ = booleanAdapter.fromJson(reader)
          // The check happens here rather than at the end, so a JSON null is reported as an
          // unexpected null and not as a missing key.
          if (open_ == null) {
            throw Util.unexpectedNull("open_", "open", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckOpenStoreApiResponse(
        open = open_ ?: throw Util.missingProperty("open_", "open", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckOpenStoreApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open")
    booleanAdapter.toJson(writer, value_.open)
    writer.endObject()
  }
}
