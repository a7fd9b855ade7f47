/*
 * Converts a JSON object to and from ConnectOrMergeAccountsApiResponse using only the "message"
 * key. fromJson reads the object once, matches each key against options and hands the value to the
 * shared String adapter. toJson writes that same single key back through the same adapter. The
 * options index and the when branches must stay in the same order.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for the API response after a request regarding merging or connecting accounts
 */
public class ConnectOrMergeAccountsApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectOrMergeAccountsApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): ConnectOrMergeAccountsApiResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "message" fails here, before the missing-key check below. If
          // the key appears more than once, the last value wins.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Keys not in options (selectName returns -1) are skipped together with their values, so
          // extra server fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If "message" never appeared, the local is still null and construction fails with a
    // missing-property error.
    return ConnectOrMergeAccountsApiResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ConnectOrMergeAccountsApiResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String {
    return "GeneratedJsonAdapter(ConnectOrMergeAccountsApiResponse)"
  }
}
