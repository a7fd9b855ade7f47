/*
 * Reads and writes CampaignApiResponse.Background, whose single original key maps to a nullable
 * String. A one-bit presence mask chooses between calling the primary constructor and calling a
 * reflectively found default-argument constructor, which is cached once it has been found.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignApiResponse_BackgroundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignApiResponse.Background>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original")

  @Volatile
  private var constructorRef: Constructor<CampaignApiResponse.Background>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CampaignApiResponse.Background").append(')') }

  override fun fromJson(reader: JsonReader): CampaignApiResponse.Background {
    // Bit 0 starts set and is cleared once original appears, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    var original: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so only a payload containing original takes the direct
    // path; an empty object {} keeps mask0 at -1 and lets the constructor apply original's
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      return CampaignApiResponse.Background(
        original = original
      )
    }

    @Suppress("UNCHECKED_CAST")
    val constructor = constructorRef ?:
        CampaignApiResponse.Background::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
        it }
        return constructor.newInstance(
      original,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignApiResponse.Background?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
