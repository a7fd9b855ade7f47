/*
 * Reads and writes the images object of a size, which holds one nullable original string with a
 * default. Reading uses the same seen-key mask as the size adapter. If original appeared, the
 * constructor runs directly. Otherwise the reflective defaults constructor, cached in
 * constructorRef, applies the default.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandsMenuApiResponse_Size_ImagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandsMenuApiResponse.Size.Images>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original")

  @Volatile
  private var constructorRef: Constructor<BrandsMenuApiResponse.Size.Images>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BrandsMenuApiResponse.Size.Images").append(')') }

  override fun fromJson(reader: JsonReader): BrandsMenuApiResponse.Size.Images {
    var original: String? = null
    // Bit 0 stands for original. It is cleared whenever the key appears, even if its value is
    // null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so original was present. An object without an original
    // key leaves the mask at -1 and takes the reflective path.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BrandsMenuApiResponse.Size.Images(
          original = original
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BrandsMenuApiResponse.Size.Images> =
          this.constructorRef ?:
              BrandsMenuApiResponse.Size.Images::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter that only sets the defaults constructor's
      // signature apart. The mask tells that constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          original,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrandsMenuApiResponse.Size.Images?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
