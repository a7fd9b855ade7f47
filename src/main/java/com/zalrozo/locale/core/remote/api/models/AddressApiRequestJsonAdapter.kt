/*
 * Converts AddressApiRequest to and from JSON with Moshi's streaming reader and writer. Reading
 * matches each key against a fixed option list, keeps each value in a local, skips unknown keys
 * and builds the object only after the closing brace. Writing emits the keys in one fixed order.
 * Four shared adapters, for strings, booleans, ints and doubles, convert the single values in both
 * directions.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressApiRequest>() {
  /**
   * Positions here must match the when branches in fromJson: "store_id" sits at index 3, so
   * selectName returns 3 and the value lands in storeId. Inserting or reordering a name without
   * renumbering sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "instructions", "default", "store_id",
      "area_id", "street_number", "latitude", "longitude", "route", "locality",
      "administrative_area_level_1", "administrative_area_level_2", "country", "postal_code",
      "formatted_address", "maps_url", "what_3_words")

  /**
   * One string adapter serves all twelve string fields; "name" is just the first property that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType gives the boxed Boolean class, so a null value is representable; the int and
   * double adapters below use boxed types for the same reason.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "storeId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(AddressApiRequest)"

  /**
   * Each local starts null, so an absent key leaves that property null, and a key that appears
   * twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AddressApiRequest {
    var name: String? = null
    var instructions: String? = null
    var isDefault: Boolean? = null
    var storeId: Int? = null
    var areaId: Int? = null
    var streetNumber: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var route: String? = null
    var locality: String? = null
    var administrativeAreaLevel1: String? = null
    var administrativeAreaLevel2: String? = null
    var country: String? = null
    var postalCode: String? = null
    var formattedAddress: String? = null
    var mapsUrl: String? = null
    var elneVia: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> instructions = nullableStringAdapter.fromJson(reader)
        2 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        3 -> storeId = nullableIntAdapter.fromJson(reader)
        4 -> areaId = nullableIntAdapter.fromJson(reader)
        5 -> streetNumber = nullableStringAdapter.fromJson(reader)
        6 -> latitude = nullableDoubleAdapter.fromJson(reader)
        7 -> longitude = nullableDoubleAdapter.fromJson(reader)
        8 -> route = nullableStringAdapter.fromJson(reader)
        9 -> locality = nullableStringAdapter.fromJson(reader)
        10 -> administrativeAreaLevel1 = nullableStringAdapter.fromJson(reader)
        11 -> administrativeAreaLevel2 = nullableStringAdapter.fromJson(reader)
        12 -> country = nullableStringAdapter.fromJson(reader)
        13 -> postalCode = nullableStringAdapter.fromJson(reader)
        14 -> formattedAddress = nullableStringAdapter.fromJson(reader)
        15 -> mapsUrl = nullableStringAdapter.fromJson(reader)
        16 -> elneVia = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the object is built only once the whole JSON object
    // has been read.
    reader.endObject()
    return AddressApiRequest(
        name = name,
        instructions = instructions,
        isDefault = isDefault,
        storeId = storeId,
        areaId = areaId,
        streetNumber = streetNumber,
        latitude = latitude,
        longitude = longitude,
        route = route,
        locality = locality,
        administrativeAreaLevel1 = administrativeAreaLevel1,
        administrativeAreaLevel2 = administrativeAreaLevel2,
        country = country,
        postalCode = postalCode,
        formattedAddress = formattedAddress,
        mapsUrl = mapsUrl,
        elneVia = elneVia
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressApiRequest?) {
    // A null top-level request is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, one per constructor property.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value_.instructions)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.name("store_id")
    nullableIntAdapter.toJson(writer, value_.storeId)
    writer.name("area_id")
    nullableIntAdapter.toJson(writer, value_.areaId)
    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value_.streetNumber)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value_.route)
    writer.name("locality")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("administrative_area_level_1")
    nullableStringAdapter.toJson(writer, value_.administrativeAreaLevel1)
    writer.name("administrative_area_level_2")
    nullableStringAdapter.toJson(writer, value_.administrativeAreaLevel2)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("formatted_address")
    nullableStringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("maps_url")
    nullableStringAdapter.toJson(writer, value_.mapsUrl)
    // elneVia goes out under what_3_words, the same key that index 16 reads back.
    writer.name("what_3_words")
    nullableStringAdapter.toJson(writer, value_.elneVia)
    writer.endObject()
  }
}
