/*
 * Maps Affiliate.Logo to and from a JSON object holding one nullable string under "original".
 * Other keys are skipped when reading, and a missing key yields a Logo whose original is null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.Affiliate.Logo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Affiliate_LogoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Logo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original")

  /**
   * The capacity of 36 is the exact result length: 21 for the prefix, 14 for the type name and one
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Affiliate.Logo").append(')') }

  public override fun fromJson(reader: JsonReader): Logo {
    var original: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Logo(
        original = original
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Logo?) {
    // A null Logo is rejected rather than written as JSON null, so a caller holding a value that
    // may be absent must wrap this adapter first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
