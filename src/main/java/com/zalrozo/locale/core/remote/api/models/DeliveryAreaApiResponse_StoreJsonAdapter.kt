/*
 * Reads and writes DeliveryAreaApiResponse.Store as a JSON object with id, latitude, longitude and
 * name. id and name must be present and non-null, while latitude and longitude may be absent or
 * null. A bit mask records which optional keys were seen. The mask decides whether the plain
 * constructor builds the result, or a cached reflective constructor that applies the class's
 * default values.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryAreaApiResponse_StoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryAreaApiResponse.Store>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "latitude", "longitude",
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<DeliveryAreaApiResponse.Store>? = null

  override fun fromJson(reader: JsonReader): DeliveryAreaApiResponse.Store {
    // All bits start set. Reading latitude clears bit value 2 and reading longitude clears bit
    // value 4, whether the JSON value is a number or null.
    var mask0 = -1
    var id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 and 4 cleared is -7. That means both optional keys were present, so every
    // argument is known and the plain constructor is enough.
    if (mask0 == -7) {
      return DeliveryAreaApiResponse.Store(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          latitude = latitude,
          longitude = longitude,
          name = name ?: throw Util.missingProperty("name", "name", reader)
      )
    } else {
      // For example, with only latitude present the mask is -3. Bit 4 is still set, which tells
      // the constructor to use the default for longitude. The final null fills the
      // constructor-marker parameter.
      val localConstructor: Constructor<DeliveryAreaApiResponse.Store> =
          this.constructorRef ?: DeliveryAreaApiResponse.Store::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          latitude,
          longitude,
          name ?: throw Util.missingProperty("name", "name", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAreaApiResponse.Store?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("DeliveryAreaApiResponse.Store").append(')')
  }
}
