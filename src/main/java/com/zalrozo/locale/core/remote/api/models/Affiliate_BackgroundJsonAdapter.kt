/*
 * Reads and writes an Affiliate.Background as a JSON object whose only recognised key is
 * "original", held as a nullable string. fromJson fills one local variable and builds the object
 * directly, and toJson writes that single key from the object's property.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.Affiliate.Background
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Affiliate_BackgroundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Background>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original")

  /**
   * The capacity of 42 is the exact length of the result: 21 characters of prefix, 20 of type name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Affiliate.Background").append(')') }

  public override fun fromJson(reader: JsonReader): Background {
    var original: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of "original" in options. A repeated key overwrites the earlier
        // value, and a missing key leaves null.
        0 -> original = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Background(
        original = original
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Background?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
