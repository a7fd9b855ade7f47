/*
 * Converts CategoryApiModel.Images to and from a JSON object with one nullable "original" string,
 * and skips any other keys. While reading, fromJson keeps a bitmask that records whether the key
 * appeared. When the key is absent, it builds the object through the class's default-filling
 * constructor, found by reflection and cached for later calls.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoryApiModel_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryApiModel.Images>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "original")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CategoryApiModel.Images").append(')') }

  @Volatile
  private var constructorRef: Constructor<CategoryApiModel.Images>? = null

  override
      fun fromJson(reader: JsonReader): CategoryApiModel.Images {
    var original:
        String? = null
    // Every bit starts set, and reading "original" clears bit 0, so -1 becomes -2. Only the
    // presence of the key clears the bit, not its value, so an explicit JSON null still counts as
    // supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -0x2) {
      CategoryApiModel.Images(
          original = original
      )
    } else {
      // When the key is absent, the Kotlin defaults constructor takes the argument, the mask (-1,
      // meaning use the declared default for original) and a marker. It is looked up once and kept
      // in the volatile field.
      var localConstructor: Constructor<CategoryApiModel.Images>? = constructorRef
      if (localConstructor == null) {
       localConstructor = CategoryApiModel.Images::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          original,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryApiModel.Images?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.endObject()
  }
}
