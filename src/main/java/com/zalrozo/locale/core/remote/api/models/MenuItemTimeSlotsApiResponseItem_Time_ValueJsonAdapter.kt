/*
 * Maps JSON objects to and from MenuItemTimeSlotsApiResponseItem.Time.Value, where capacity and
 * both timeslot strings are required and capacity_schedule_id and meal_plan may be null or absent.
 * fromJson records in a bitmask which optional keys appeared. When both appeared, it calls the
 * constructor directly; otherwise it calls Kotlin's default-arguments constructor, found once by
 * reflection and cached, so absent keys take the class's defaults. toJson always writes all five
 * keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MenuItemTimeSlotsApiResponseItem_Time_ValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuItemTimeSlotsApiResponseItem.Time.Value>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capacity",
        "capacity_schedule_id", "meal_plan", "timeslot_end", "timeslot_start")

    private val capacityAdapter: JsonAdapter<MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity>
            = moshi.adapter(MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity::class.java,
        emptySet(), "capacity")

    /**
     * This is a boxed Integer adapter, so a JSON null reads as null and does not fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "capacityScheduleId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mealPlan")

    /**
     * One adapter serves both timeslot_end and timeslot_start.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeslotEnd")

    /**
     * Caches the default-arguments constructor; Volatile makes a stored reference visible to other
     * threads. Concurrent first calls may each repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MenuItemTimeSlotsApiResponseItem.Time.Value>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItemTimeSlotsApiResponseItem.Time.Value)"
    }


    override fun fromJson(reader: JsonReader): MenuItemTimeSlotsApiResponseItem.Time.Value {
        var capacity: MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity? = null
        var capacityScheduleId: Int? = null
        var mealPlan: Boolean? = null
        var timeslotEnd: String? = null
        var timeslotStart: String? = null
        // All bits start set, and a set bit asks the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    capacity = capacityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("capacity", "capacity", reader)
                }
                1 -> {
                    capacityScheduleId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1 (capacityScheduleId, parameter index 1) even when the JSON
                    // value is null, so an explicit null is kept and not replaced by the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mealPlan = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    timeslotEnd = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timeslotEnd", "timeslot_end", reader)
                }
                4 -> {
                    timeslotStart = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timeslotStart", "timeslot_start", reader)
                }
            }
        }

        reader.endObject()
        // -1 with bits 1 and 2 cleared is -7, which means both optional keys were present. If only
        // meal_plan arrived, mask0 is -5 and the else branch runs.
        if (mask0 == -7) {
            return MenuItemTimeSlotsApiResponseItem.Time.Value(
                capacity = capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
                capacityScheduleId = capacityScheduleId,
                mealPlan = mealPlan,
                timeslotEnd = timeslotEnd ?: throw Util.missingProperty("timeslotEnd",
                    "timeslot_end", reader),
                timeslotStart = timeslotStart ?: throw Util.missingProperty("timeslotStart",
                    "timeslot_start", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are the five properties, then the Int mask and the
                // DefaultConstructorMarker that Kotlin adds to constructors with default
                // arguments.
                constructorRef = MenuItemTimeSlotsApiResponseItem.Time.Value::class.java.getDeclaredConstructor(MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // With mask0 = -5, bit 1 is still set, so capacityScheduleId takes its default while
            // mealPlan uses the parsed value. Missing required fields fail before the call, and
            // the trailing null fills the marker slot.
            val value_Instance = constructorRef.newInstance(
                capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
                capacityScheduleId,
                mealPlan,
                timeslotEnd ?: throw Util.missingProperty("timeslotEnd", "timeslot_end", reader)
                ,
                timeslotStart ?: throw Util.missingProperty("timeslotStart", "timeslot_start",
                    reader),
                mask0,
                null
            )

            return value_Instance
        }
    }


    override fun toJson(writer: JsonWriter, value_: MenuItemTimeSlotsApiResponseItem.Time.Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("capacity")
        capacityAdapter.toJson(writer, value_.capacity)

        writer.name("capacity_schedule_id")
        // Null optional values go to the nullable adapters unchanged, so no default is substituted
        // on output.
        nullableIntAdapter.toJson(writer, value_.capacityScheduleId)

        writer.name("meal_plan")
        nullableBooleanAdapter.toJson(writer, value_.mealPlan)

        writer.name("timeslot_end")
        stringAdapter.toJson(writer, value_.timeslotEnd)

        writer.name("timeslot_start")
        stringAdapter.toJson(writer, value_.timeslotStart)

        writer.endObject()
    }
}
