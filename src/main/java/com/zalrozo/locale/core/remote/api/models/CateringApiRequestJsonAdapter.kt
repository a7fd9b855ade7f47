/*
 * Reads and writes CateringApiRequest as a flat JSON object of six nullable strings. fromJson
 * starts each field at null, matches each key to its index in the options table, and builds the
 * object only after the whole JSON object is consumed. Missing keys, repeated keys and explicit
 * nulls therefore never fail, and a repeated key keeps its last value. toJson writes all six keys
 * in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CateringApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CateringApiRequest>() {
  /**
   * The index order here sets the numbers in the when branches of fromJson, so inserting or
   * reordering a name means shifting those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name", "email", "phone", "no_of_people", "about")

  /**
   * All six fields share this one adapter because each of them is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CateringApiRequest").append(')') }

  override
      fun fromJson(reader: JsonReader): CateringApiRequest {
    var firstName:
        String? = null
    var lastName:
        String? = null
    var email:
        String? = null
    var phone:
        String? = null
    var numberOfPeople:
        String? = null
    var about:
        String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
        4 -> numberOfPeople = nullableStringAdapter.fromJson(reader)
        5 -> about = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CateringApiRequest(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone,
        numberOfPeople = numberOfPeople,
        about = about
    )
  }

  /**
   * Each key is written even when its field is null; whether a null pair reaches the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CateringApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("no_of_people")
    nullableStringAdapter.toJson(writer, value_.numberOfPeople)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value_.about)
    writer.endObject()
  }
}
