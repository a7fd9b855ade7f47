/*
 * Reads and writes BannerApiResponse.ImagePaths, a JSON object of three nullable strings:
 * "normal", "original" and "thumb". fromJson tracks which keys appeared in a bitmask and builds
 * the object directly only when all three did. Otherwise it calls the defaults constructor through
 * reflection, caching it in constructorRef, so that missing keys take the class's defaults. toJson
 * writes the three keys in options order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.BannerApiResponse.ImagePaths
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerApiResponse_ImagePathsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImagePaths>() {
  private val options: JsonReader.Options = JsonReader.Options.of("normal", "original", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "normal")

  @Volatile
  private var constructorRef: Constructor<ImagePaths>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BannerApiResponse.ImagePaths").append(')') }

  public override fun fromJson(reader: JsonReader): ImagePaths {
    var normal: String? = null
    var original: String? = null
    var thumb: String? = null
    // Bits 0, 1 and 2 stand for normal, original and thumb, and each is cleared as its key is
    // read, even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          normal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are cleared. For example, an object with only "thumb" leaves
    // mask0 at 0xfffffffb, whose set bits 0 and 1 make normal and original fall back to their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return ImagePaths(
          normal = normal,
          original = original,
          thumb = thumb
      )
    }
    // Reflectively invoke the synthetic defaults constructor, then the constructor w/ all arguments.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ImagePaths> = this.constructorRef ?:
        ImagePaths::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments must mirror the looked-up signature: three strings, then the int mask, then
    // null for the marker parameter.
    return localConstructor.newInstance(normal, original, thumb, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ImagePaths?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal")
    nullableStringAdapter.toJson(writer, value_.normal)
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }
}
