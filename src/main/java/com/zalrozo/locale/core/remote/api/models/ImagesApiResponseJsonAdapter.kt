/*
 * Converts ImagesApiResponse to and from a JSON object whose card, original and thumb keys are all
 * optional and nullable. Each key that appears clears its bit in a mask. The mask then picks
 * either the plain constructor or a cached constructor that supplies the null defaults for missing
 * keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImagesApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card", "original", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "card")

  @Volatile
  private var constructorRef: Constructor<ImagesApiResponse>? = null

  override fun fromJson(reader: JsonReader): ImagesApiResponse {
    // Bits 1, 2 and 4 stand for card, original and thumb. An explicit JSON null still clears the
    // bit, because the key was present.
    var mask0 = -1
    var card: String? = null
    var original: String? = null
    var thumb: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          card = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with all three bits cleared, meaning every key was seen.
    if (mask0 == -8) {
      return ImagesApiResponse(
          card = card,
          original = original,
          thumb = thumb
      )
    } else {
      // For example, a body holding only thumb leaves the mask at -5, so card and original take
      // their default of null. The constructor is looked up once and kept in constructorRef.
      val localConstructor: Constructor<ImagesApiResponse> = this.constructorRef ?:
          ImagesApiResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          card,
          original,
          thumb,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImagesApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    nullableStringAdapter.toJson(writer, value_.card)
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ImagesApiResponse").append(')')
  }
}
