/*
 * Converts between JSON objects and AddressApiResponse.Store values with Moshi, handling one
 * optional "name" key. fromJson records in a bitmask whether "name" appeared. If it did, the
 * constructor is called directly; if it was absent, a cached reflective default-argument
 * constructor is used so that name takes its declared default. toJson always writes the "name"
 * key.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
internal class AddressApiResponse_StoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressApiResponse.Store>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<AddressApiResponse.Store>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddressApiResponse.Store").append(')')
    }

  /**
   * For example, {"name":null} clears bit 0, so mask0 becomes 0xfffffffe and the direct call
   * builds a Store with a null name. By contrast, {} or an object holding only unknown keys leaves
   * mask0 at -1 and takes the reflective path.
   */
  override fun fromJson(reader: JsonReader): AddressApiResponse.Store? {
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "KotlinConstantConditions", "USELESS_CAST",
          "RedundantNullableReturnType")
      return AddressApiResponse.Store(
          name = name
      )
    } else {
      // The synthetic constructor takes name, an Int mask and DefaultConstructorMarker; it is
      // looked up once and cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          AddressApiResponse.Store::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructorRef.newInstance(
          name,
          mask0,
          null
      )
    }
  }

  /**
   * A null Store throws here; nullSafe() is needed to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AddressApiResponse.Store?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
