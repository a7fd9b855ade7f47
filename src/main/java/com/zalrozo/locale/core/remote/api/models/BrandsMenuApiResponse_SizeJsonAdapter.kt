/*
 * Reads and writes one menu size, whose four properties are all nullable and each have a default
 * in the data class. While reading, a bit mask records which keys were seen. If every key
 * appeared, the constructor is called directly. Otherwise the mask is passed to the defaults
 * constructor, found by reflection and cached in constructorRef, so absent keys get their declared
 * defaults.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandsMenuApiResponse_SizeJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandsMenuApiResponse.Size>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "credits", "name", "images")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableImagesAdapter: JsonAdapter<BrandsMenuApiResponse.Size.Images?> =
      moshi.adapter(BrandsMenuApiResponse.Size.Images::class.java, emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<BrandsMenuApiResponse.Size>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BrandsMenuApiResponse.Size").append(')') }

  override fun fromJson(reader: JsonReader): BrandsMenuApiResponse.Size {
    var id: Int? = null
    var credits: Int? = null
    var name: String? = null
    var images: BrandsMenuApiResponse.Size.Images? = null
    // Starts with every bit set. Reading id, credits, name and images clears bits 0 to 3, so a bit
    // that stays set means that property should use its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null is
          // passed through instead of the default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          credits = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          images = nullableImagesAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the four low bits cleared, meaning all four keys were present.
    // Example: if only id and name are present, the mask is 0xfffffffa, with bits 1 and 3 still
    // set, so credits and images take their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BrandsMenuApiResponse.Size(
          id = id,
          credits = credits,
          name = name,
          images = images
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BrandsMenuApiResponse.Size> =
          this.constructorRef ?:
              BrandsMenuApiResponse.Size::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, BrandsMenuApiResponse.Size.Images::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching avoids repeating the reflective lookup. If two threads race, each finds the
          // same constructor, so whichever write lands last is equivalent.
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          id,
          credits,
          name,
          images,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrandsMenuApiResponse.Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("credits")
    nullableIntAdapter.toJson(writer, value_.credits)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
