/*
 * Converts ForgetPasswordApiRequest to and from a JSON object with a single required string key,
 * email, using Moshi's String adapter for the value. Reading walks the object once, matching names
 * against a prebuilt options table, and builds the request only after the closing brace. Writing
 * emits the same one key.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgetPasswordApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgetPasswordApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The capacity of 46 equals the label's length: 21 characters of prefix, 24 of type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ForgetPasswordApiRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ForgetPasswordApiRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email throws at once, and a repeated email key overwrites the earlier
        // value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without email, such as {}, throws here instead of producing a request.
    return ForgetPasswordApiRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ForgetPasswordApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
