/*
 * Reads and writes Brand.HeroImage as a JSON object holding one nullable "original" string. Keys
 * other than "original" are skipped. The mask built while reading chooses between the direct
 * constructor and a reflective one that fills defaults, which is kept in constructorRef after the
 * first lookup.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Brand_HeroImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Brand.HeroImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "original")

  @Volatile
  private var constructorRef: Constructor<Brand.HeroImage>? = null

  /**
   * 37 is the length of "GeneratedJsonAdapter(Brand.HeroImage)": 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Brand.HeroImage").append(')') }

  override fun fromJson(reader : JsonReader): Brand.HeroImage {
    var original: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "original" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Both calls are needed, because skipping only the name would leave the reader on its
          // value instead of the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return Brand.HeroImage(
        original = original,
      )
    } else {
      // A field was missing: use the synthetic constructor so its default value applies.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Brand.HeroImage> =
          this.constructorRef ?:
          Brand.HeroImage::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      return localConstructor.newInstance(
          original,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer : JsonWriter, value_: Brand.HeroImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When the writer's serializeNulls is off, a null original drops this name as well.
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
