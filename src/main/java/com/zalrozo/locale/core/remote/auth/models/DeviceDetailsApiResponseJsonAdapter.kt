/*
 * Maps DeviceDetailsApiResponse to and from a JSON object holding one required string, "message".
 * fromJson scans keys through options, keeps the last non-null "message" and skips everything
 * else. It then builds the response and fails if the key never appeared. toJson writes that one
 * key through the same String adapter.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for the API response after sending device details to the server
 */
public class DeviceDetailsApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceDetailsApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): DeviceDetailsApiResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here, separately from the absent-key case.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Any other key and its value, nested or not, is discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Throws a missing-property error when the object had no "message", for example {}.
    return DeviceDetailsApiResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceDetailsApiResponse?): Unit {
    // Writing null needs the nullSafe wrapper; otherwise this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String {
    return "GeneratedJsonAdapter(DeviceDetailsApiResponse)"
  }
}
