/*
 * Converts a TimeSlot to and from a JSON object with the keys capacity_schedule_id,
 * formatted_time_slot, timeslot_end and timeslot_start, each mapped to a camelCase property.
 * fromJson uses mask0 to track which of the four keys appeared. When any key is missing, it builds
 * the object through a cached reflective constructor that applies the property defaults. toJson
 * writes the four keys in option order, and one String adapter serves all three String properties.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.OrderApiResponse.Product.TimeSlot
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponse_Product_TimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderApiResponse.Product.TimeSlot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("capacity_schedule_id",
      "formatted_time_slot", "timeslot_end", "timeslot_start")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "capacityScheduleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formattedTimeSlot")

  @Volatile
  private var constructorRef: Constructor<TimeSlot>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Product.TimeSlot").append(')')
  }

  override fun fromJson(reader: JsonReader): TimeSlot {
    reader.beginObject()
    var capacityScheduleId: Int? = null
    var formattedTimeSlot: String? = null
    var timeSlotEnd: String? = null
    var timeSlotStart: String? = null
    // Bits 0 to 3 stand for the four keys in option order, and a set bit means the key was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          capacityScheduleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          formattedTimeSlot = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          timeSlotEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timeSlotStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all four keys clears bits 0 to 3, giving 0xfffffff0. With only timeslot_start
    // present, mask0 is 0xfffffff7 and the default-filling path runs for the other three
    // properties.
    if (mask0 == 0xfffffff0.toInt()) {
      return TimeSlot(
        capacityScheduleId = capacityScheduleId,
        formattedTimeSlot = formattedTimeSlot,
        timeSlotEnd = timeSlotEnd,
        timeSlotStart = timeSlotStart,
      )
    } else {
      // After the four property types come the primitive int mask and the marker class, which the
      // defaults-filling constructor declares last.
      val localConstructor = this.constructorRef ?: TimeSlot::class.java.getDeclaredConstructor(kotlin.Int::class.javaObjectType,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
        capacityScheduleId, formattedTimeSlot, timeSlotEnd, timeSlotStart, mask0, null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each adapter receives null values as they are, so whether a null property appears in the
    // output depends on the writer's serializeNulls setting.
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
