/*
 * Converts PasswordlessApiResponse to and from a JSON object with a required string "message".
 * Reading fails unless "message" is present and non-null, and it ignores any other keys. Writing
 * emits only "message".
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PasswordlessApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordlessApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PasswordlessApiResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PasswordlessApiResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, before the presence check after the loop.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} or {"other":1} leaves message null and fails with a missing-property
    // error.
    return PasswordlessApiResponse(
      message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordlessApiResponse?) {
    // Null objects are rejected, so callers that need them must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
