/*
 * Reads and writes a Monday object as JSON with the keys closed_on, closing and opening, the same
 * way the Friday adapter does. A nullable Boolean adapter handles closed_on, and one nullable
 * String adapter serves both closing and opening. Keys seen while reading are recorded in a
 * bitmask that decides between the primary constructor and a cached reflective defaults
 * constructor. Writing emits every key in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Monday
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoresApiResponseItem_OpeningHours_MondayJsonAdapter(moshi: Moshi) :
    JsonAdapter<Monday>() {
    /**
     * The order here fixes the selectName results used by the when branches: closed_on is 0,
     * closing 1, opening 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closed_on", "closing",
        "opening")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "closedOn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "closing")

    @Volatile
    private var constructorRef: Constructor<Monday>? = null

    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("StoresApiResponseItem.OpeningHours.Monday")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): Monday {
        var closedOn: Boolean? = null
        var closing: String? = null
        var opening: String? = null
        // Starts with every bit set; reading a field clears bit 0, 1 or 2. Example: a payload with
        // closed_on and closing but no opening leaves -1 & ~1 & ~2 = -4, not -8, so opening takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still counts as present and clears the bit, so closedOn
                    // stays null rather than defaulting.
                    closedOn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    closing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    opening = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key appeared.
        if (mask0 == -8) {
            return Monday(
                closedOn = closedOn,
                closing = closing,
                opening = opening,
            )
        } else {
            // Volatile caching means concurrent first calls may each look the constructor up, but
            // every later call reuses the stored one.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Monday> = this.constructorRef ?:
                Monday::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                closedOn,
                closing,
                opening,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Monday?) {
        // Null input throws instead of producing JSON null; use nullSafe for nullable values.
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
