/*
 * Converts the header_image_paths JSON object, with its three nullable strings normal, original
 * and thumb, to and from BannerApiResponse.ModalWindow.HeaderImagePaths. fromJson reads the keys
 * through one shared String adapter, marks each key it sees in a bit mask, and then calls either
 * the primary constructor or a cached default-arguments constructor. toJson writes the three keys
 * back in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerApiResponse_ModalWindow_HeaderImagePathsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerApiResponse.ModalWindow.HeaderImagePaths>() {
  /**
   * The positions here give the when branches 0 to 2 and the mask bits 0x1, 0x2 and 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("normal", "original", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "normal")

  @Volatile
  private var constructorRef: Constructor<BannerApiResponse.ModalWindow.HeaderImagePaths>? = null

  /**
   * 68 is the exact length: 21 prefix characters, 46 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("BannerApiResponse.ModalWindow.HeaderImagePaths").append(')') }

  override fun fromJson(reader: JsonReader): BannerApiResponse.ModalWindow.HeaderImagePaths {
    var normal: String? = null
    var original: String? = null
    var thumb: String? = null
    // Starts with every bit set; each key seen clears its bit, and unknown keys leave the mask
    // unchanged.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            normal = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            original = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            thumb = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys present gives 0xfffffff8. An object holding only "thumb" clears just 0x4, so
    // normal and original take their declared defaults through the reflective constructor below.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BannerApiResponse.ModalWindow.HeaderImagePaths(
        normal = normal,
        original = original,
        thumb = thumb
      )
    } else {
      // The signature is the three Strings, an Int bitmask and the DefaultConstructorMarker; the
      // lookup happens once and is then reused from constructorRef.
      val localConstructor: Constructor<BannerApiResponse.ModalWindow.HeaderImagePaths> =
          this.constructorRef ?:
          BannerApiResponse.ModalWindow.HeaderImagePaths::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          normal,
          original,
          thumb,
          mask,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * A null value throws here, so callers must apply nullSafe() to emit JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BannerApiResponse.ModalWindow.HeaderImagePaths?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal")
    this.nullableStringAdapter.toJson(writer, value_.normal)
    writer.name("original")
    this.nullableStringAdapter.toJson(writer, value_.original)
    writer.name("thumb")
    this.nullableStringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }
}
