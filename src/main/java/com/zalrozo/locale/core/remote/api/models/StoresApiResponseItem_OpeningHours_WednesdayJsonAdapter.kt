/*
 * Reads and writes the JSON object for StoresApiResponseItem.OpeningHours.Wednesday with Moshi,
 * mapping closed_on, closing and opening to its three nullable properties. fromJson records in a
 * bit mask which keys appeared. It then calls the constructor directly when all three were
 * present, or otherwise a cached reflective constructor, so that absent keys fall back to their
 * declared defaults. toJson writes the three names in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoresApiResponseItem_OpeningHours_WednesdayJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoresApiResponseItem.OpeningHours.Wednesday>() {
  /**
   * The index of each name here (0, 1, 2) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closed_on", "closing", "opening")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closedOn")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "closing")

  /**
   * Set by the first fromJson call that needs defaults and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<StoresApiResponseItem.OpeningHours.Wednesday>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("StoresApiResponseItem.OpeningHours.Wednesday").append(')') }

  override fun fromJson(reader: JsonReader): StoresApiResponseItem.OpeningHours.Wednesday {
    var closedOn: Boolean? = null
    var closing: String? = null
    var opening: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when closed_on, closing and opening
    // are read, even if the value is JSON null, so an explicit null overrides a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          closedOn = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          closing = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          opening = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has all three low bits cleared, meaning every key was present. If only "closing"
    // arrived, mask is 0xfffffffd: bits 0 and 2 stay set, and the reflective constructor fills
    // closedOn and opening from their defaults.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters except the defaults marker are params of the constructor. We can use the
      // constructor directly
      return StoresApiResponseItem.OpeningHours.Wednesday(
          closedOn = closedOn,
          closing = closing,
          opening = opening
      )
    }
    val localConstructor: Constructor<StoresApiResponseItem.OpeningHours.Wednesday> =
        this.constructorRef ?:
            StoresApiResponseItem.OpeningHours.Wednesday::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter; mask tells the constructor
    // which arguments to replace with defaults.
    return localConstructor.newInstance(
        closedOn,
        closing,
        opening,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem.OpeningHours.Wednesday?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closed_on")
    nullableBooleanAdapter.toJson(writer, value_.closedOn)
    writer.name("closing")
    nullableStringAdapter.toJson(writer, value_.closing)
    writer.name("opening")
    nullableStringAdapter.toJson(writer, value_.opening)
    writer.endObject()
  }
}
