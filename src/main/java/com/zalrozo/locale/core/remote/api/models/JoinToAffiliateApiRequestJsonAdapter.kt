/*
 * Maps JoinToAffiliateApiRequest to and from a JSON object with one required key, token, which
 * must be a non-null string. Other keys are skipped when reading.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinToAffiliateApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinToAffiliateApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): JoinToAffiliateApiRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If the token key is absent, reading fails below with missingProperty. A token present as
    // null has already failed in the loop with unexpectedNull.
    reader.endObject()
    return JoinToAffiliateApiRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * Passing null fails at once. Callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JoinToAffiliateApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("JoinToAffiliateApiRequest").append(')')
  }
}
