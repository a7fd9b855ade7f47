/*
 * Maps a JSON object's "original" string to and from Brand.FeaturedImage with Moshi. fromJson
 * records the keys it sees in a bit mask. If "original" was present, it uses the primary
 * constructor; otherwise it uses a cached synthetic constructor. toJson writes the field back.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Brand_FeaturedImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Brand.FeaturedImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "original")

  @Volatile
  private var constructorRef: Constructor<Brand.FeaturedImage>? = null

  /**
   * The capacity of 41 is the exact length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Brand.FeaturedImage").append(')') }

  override fun fromJson(reader : JsonReader): Brand.FeaturedImage {
    var original: String? = null
    // A set bit marks a parameter not yet read, so -1 starts with every parameter absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears bit 0, so the null replaces the default instead of
          // triggering it; if the key repeats, the last value is kept.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"original":"a"} leaves 0xfffffffe and takes this branch, while {} keeps -1 and falls to the
    // else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return Brand.FeaturedImage(
        original = original,
      )
    } else {
      // A field was missing: use the synthetic constructor so its default value applies.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Brand.FeaturedImage> =
          this.constructorRef ?:
          Brand.FeaturedImage::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Bits that are still set tell the constructor which parameters get their defaults; the
      // final null fills the marker slot.
      return localConstructor.newInstance(
          original,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer : JsonWriter, value_: Brand.FeaturedImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
