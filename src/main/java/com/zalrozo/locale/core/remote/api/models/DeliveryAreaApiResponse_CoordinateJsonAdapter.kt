/*
 * Converts a JSON object with the keys alt, lat and lng to and from
 * DeliveryAreaApiResponse.Coordinate, using one shared Double adapter for all three. Every key is
 * required and none may be null. Keys outside these three are skipped, so extra fields in the body
 * do not stop parsing.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryAreaApiResponse_CoordinateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryAreaApiResponse.Coordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "alt")

  override fun fromJson(reader: JsonReader): DeliveryAreaApiResponse.Coordinate {
    var alt: Double? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options (alt 0, lat 1, lng 2), or -1 when the key
      // is not in the list.
      when (reader.selectName(options)) {
        0 -> alt = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty. A key that appeared with a JSON
    // null has already failed in the loop with unexpectedNull.
    return DeliveryAreaApiResponse.Coordinate(
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  /**
   * Keys are always written in the order alt, lat, lng.
   */
  override fun toJson(writer: JsonWriter, value_: DeliveryAreaApiResponse.Coordinate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    doubleAdapter.toJson(writer, value_.alt)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("DeliveryAreaApiResponse.Coordinate").append(')')
  }
}
