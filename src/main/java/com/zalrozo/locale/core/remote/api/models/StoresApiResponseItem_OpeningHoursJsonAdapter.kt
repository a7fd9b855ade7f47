/*
 * Converts JSON objects keyed by lower-case weekday names to and from OpeningHours. Each day's
 * value goes through a nullable adapter for that day's type, taken from the Moshi instance at
 * construction. Reading walks the object once and records each key seen in a bitmask. If every day
 * appeared, it calls the primary constructor; otherwise it calls a reflectively found constructor
 * that gives the missing days their declared defaults, cached in a shared volatile field. Writing
 * always emits all seven keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Friday
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Monday
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Saturday
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Sunday
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Thursday
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Tuesday
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Wednesday
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoresApiResponseItem_OpeningHoursJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpeningHours>() {
    /**
     * Position in this list is the index selectName returns, 0 for "friday" through 6 for
     * "wednesday". The branch numbers and mask bits in fromJson depend on that order, so
     * reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("friday", "monday", "saturday",
        "sunday", "thursday", "tuesday", "wednesday")

    private val nullableFridayAdapter: JsonAdapter<Friday?> =
        moshi.adapter<Friday?>(Friday::class.java, emptySet(), "friday")

    private val nullableMondayAdapter: JsonAdapter<Monday?> =
        moshi.adapter<Monday?>(Monday::class.java, emptySet(), "monday")

    private val nullableSaturdayAdapter: JsonAdapter<Saturday?> =
        moshi.adapter<Saturday?>(Saturday::class.java, emptySet(), "saturday")

    private val nullableSundayAdapter: JsonAdapter<Sunday?> =
        moshi.adapter<Sunday?>(Sunday::class.java, emptySet(), "sunday")

    private val nullableThursdayAdapter: JsonAdapter<Thursday?> =
        moshi.adapter<Thursday?>(Thursday::class.java, emptySet(), "thursday")

    private val nullableTuesdayAdapter: JsonAdapter<Tuesday?> =
        moshi.adapter<Tuesday?>(Tuesday::class.java, emptySet(), "tuesday")

    private val nullableWednesdayAdapter: JsonAdapter<Wednesday?> =
        moshi.adapter<Wednesday?>(Wednesday::class.java, emptySet(), "wednesday")

    /**
     * Holds the defaults constructor once looked up. Volatile makes a lookup done on one thread
     * visible to others, and a race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OpeningHours>? = null

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("StoresApiResponseItem.OpeningHours").append(')')
    }

    public override fun fromJson(reader: JsonReader): OpeningHours {
        var friday: Friday? = null
        var monday: Monday? = null
        var saturday: Saturday? = null
        var sunday: Sunday? = null
        var thursday: Thursday? = null
        var tuesday: Tuesday? = null
        var wednesday: Wednesday? = null
        // All bits start set, and each day read clears its own bit, friday bit 0 through wednesday
        // bit 6, so a bit still set means that key was absent. A repeated key overwrites the
        // earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so that day becomes null rather
                    // than its declared default.
                    friday = nullableFridayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    monday = nullableMondayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    saturday = nullableSaturdayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    sunday = nullableSundayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    thursday = nullableThursdayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    tuesday = nullableTuesdayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    wednesday = nullableWednesdayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning every day key was present. Example:
        // with only friday and monday present, mask0 is -1 & ~1 & ~2 = -4, so the else branch
        // runs.
        if (mask0 == -128) {
            return OpeningHours(
                friday = friday,
                monday = monday,
                saturday = saturday,
                sunday = sunday,
                thursday = thursday,
                tuesday = tuesday,
                wednesday = wednesday,
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the seven values, the mask and a
            // marker passed as null. For each parameter whose mask bit is still set, it ignores
            // the passed null and uses the declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OpeningHours> = this.constructorRef ?:
                OpeningHours::class.java.getDeclaredConstructor(Friday::class.java,
                Monday::class.java, Saturday::class.java, Sunday::class.java, Thursday::class.java,
                Tuesday::class.java, Wednesday::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                friday,
                monday,
                saturday,
                sunday,
                thursday,
                tuesday,
                wednesday,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OpeningHours?) {
        // Null is rejected rather than written, so callers that need to write null must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every day key is written even when its value is null, through the same per-day adapters
        // used for reading.
        writer.beginObject()
        writer.name("friday")
        nullableFridayAdapter.toJson(writer, value_.friday)
        writer.name("monday")
        nullableMondayAdapter.toJson(writer, value_.monday)
        writer.name("saturday")
        nullableSaturdayAdapter.toJson(writer, value_.saturday)
        writer.name("sunday")
        nullableSundayAdapter.toJson(writer, value_.sunday)
        writer.name("thursday")
        nullableThursdayAdapter.toJson(writer, value_.thursday)
        writer.name("tuesday")
        nullableTuesdayAdapter.toJson(writer, value_.tuesday)
        writer.name("wednesday")
        nullableWednesdayAdapter.toJson(writer, value_.wednesday)
        writer.endObject()
    }
}
