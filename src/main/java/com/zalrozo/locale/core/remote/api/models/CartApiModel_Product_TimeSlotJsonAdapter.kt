/*
 * Reads and writes CartApiModel.Product.TimeSlot, mapping "capacity_schedule_id",
 * "formatted_time_slot", "timeslot_end" and "timeslot_start" to its four properties through a
 * nullable Int adapter and one shared nullable String adapter. fromJson collects the values and a
 * presence bitmask, then chooses either the direct constructor or the cached defaults-aware one;
 * toJson writes all four keys back.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartApiModel_Product_TimeSlotJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartApiModel.Product.TimeSlot>() {

  /**
   * JSON names differ from property names; for example, "timeslot_end" feeds timeSlotEnd. Renaming
   * a key here also requires changing the matching writer.name call in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("capacity_schedule_id",
      "formatted_time_slot", "timeslot_end", "timeslot_start")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "capacityScheduleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "formattedTimeSlot")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.Product.TimeSlot>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CartApiModel.Product.TimeSlot").append(')')
  }

  override fun fromJson(reader: JsonReader): CartApiModel.Product.TimeSlot {
    var capacityScheduleId: Int? = null
    var formattedTimeSlot: String? = null
    var timeSlotEnd: String? = null
    var timeSlotStart: String? = null
    // Bits 1, 2, 4 and 8 track the four keys; a body with only "timeslot_start" and "timeslot_end"
    // clears 8 and 4, which leaves -13.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          capacityScheduleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          formattedTimeSlot = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          timeSlotEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          timeSlotStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means all four low bits are clear; any other value sends construction through
    // reflection.
    if (mask0 == -16) {
      return CartApiModel.Product.TimeSlot(
        capacityScheduleId = capacityScheduleId,
        formattedTimeSlot = formattedTimeSlot,
        timeSlotEnd = timeSlotEnd,
        timeSlotStart = timeSlotStart
      )
    } else {
      // The constructor is looked up by reflection only while constructorRef is null, then stored
      // so later partial objects skip the lookup.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CartApiModel.Product.TimeSlot> =
          this.constructorRef ?: CartApiModel.Product.TimeSlot::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask comes after the four values so that its set bits select defaults for the matching
      // parameters; null fills the marker slot.
      return localConstructor.newInstance(
          capacityScheduleId,
          formattedTimeSlot,
          timeSlotEnd,
          timeSlotStart,
          mask0,
          null
      )
    }
  }

  /**
   * Each property is passed to its adapter under its JSON key, whether it is null or not.
   */
  override fun toJson(writer: JsonWriter, value_: CartApiModel.Product.TimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capacity_schedule_id")
    nullableIntAdapter.toJson(writer, value_.capacityScheduleId)
    writer.name("formatted_time_slot")
    nullableStringAdapter.toJson(writer, value_.formattedTimeSlot)
    writer.name("timeslot_end")
    nullableStringAdapter.toJson(writer, value_.timeSlotEnd)
    writer.name("timeslot_start")
    nullableStringAdapter.toJson(writer, value_.timeSlotStart)
    writer.endObject()
  }
}
