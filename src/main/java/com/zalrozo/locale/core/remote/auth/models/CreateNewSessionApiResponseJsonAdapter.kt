/*
 * Reads and writes CreateNewSessionApiResponse as a JSON object with the string keys "session_id"
 * and "challenge". fromJson gathers each value into a nullable local while looping over keys, then
 * builds the object only once both are present. toJson emits them in the fixed order session_id,
 * then challenge. One String adapter serves both fields, since they share the same type and no
 * qualifiers.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateNewSessionApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateNewSessionApiResponse>() {
  /**
   * Index 0 is session_id and index 1 is challenge; the when branches in fromJson rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  public override fun fromJson(reader: JsonReader): CreateNewSessionApiResponse {
    var sessionId: String? = null
    var challenge: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "session_id", reader)
        }
        1 -> {
          // A null value fails immediately, and the error names both the Kotlin property and the
          // JSON key.
          challenge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge",
              "challenge", reader)
        }
        -1 -> {
          // Unrecognised keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"session_id":"a"} leaves challenge null, so this throws a missing-property
    // error for challenge.
    return CreateNewSessionApiResponse(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateNewSessionApiResponse?): Unit {
    // Null input is rejected; callers that need null output must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("challenge")
    stringAdapter.toJson(writer, value_.challenge)
    writer.endObject()
  }

  public override fun toString(): String {
    return "GeneratedJsonAdapter(CreateNewSessionApiResponse)"
  }
}
