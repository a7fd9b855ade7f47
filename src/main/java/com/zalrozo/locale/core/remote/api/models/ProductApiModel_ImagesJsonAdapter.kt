/*
 * Reads and writes the Images model as a JSON object with the keys menu and original, both handled
 * by one shared nullable String adapter. fromJson records which keys were present in a bit mask.
 * It builds the model directly when both keys came and through a cached reflective defaults
 * constructor when either is missing. toJson rejects a null model and writes both names.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductApiModel_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductApiModel.Images>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu", "original")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "menu")

  @Volatile
  private var constructorRef: Constructor<ProductApiModel.Images>? = null

  /**
   * 44 = 21 for the prefix + 22 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductApiModel.Images").append(')') }

  override fun fromJson(reader: JsonReader): ProductApiModel.Images {
    var menu: String? = null
    var original: String? = null
    // If a key appears twice, the later value overwrites the earlier one and its bit is simply
    // cleared again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          menu = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has only bits 0 and 1 cleared; an object holding just original leaves mask0 at -3, so
    // menu falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductApiModel.Images(
        menu = menu,
        original = original
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductApiModel.Images> =
          this.constructorRef ?:
              ProductApiModel.Images::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          menu,
          original,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductApiModel.Images?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    nullableStringAdapter.toJson(writer, value.menu)
    writer.name("original")
    nullableStringAdapter.toJson(writer, value.original)
    writer.endObject()
  }
}
