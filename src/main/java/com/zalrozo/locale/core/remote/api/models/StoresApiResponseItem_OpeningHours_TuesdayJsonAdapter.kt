/*
 * Converts a Tuesday opening-hours entry between its Kotlin object and a JSON object holding
 * closed_on, closing and opening. fromJson matches keys against a fixed option list, skips others,
 * and tracks found keys in a bit mask that decides how the object is built. toJson rejects null
 * and writes the three properties through the same Boolean and String adapters used for reading.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoresApiResponseItem_OpeningHours_TuesdayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoresApiResponseItem.OpeningHours.Tuesday>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "closed_on",
        "closing",
        "opening",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closedOn")

    /**
     * Both closing and opening are read and written through this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "closing")

    @Volatile
    private var constructorRef: Constructor<StoresApiResponseItem.OpeningHours.Tuesday>? = null

    override fun toString(): String =
        buildString(64) {
            append(
                "GeneratedJsonAdapter(",
            ).append("StoresApiResponseItem.OpeningHours.Tuesday").append(')')
        }

    override fun fromJson(reader: JsonReader): StoresApiResponseItem.OpeningHours.Tuesday {
        var closedOn: Boolean? = null
        var closing: String? = null
        var opening: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order because each branch handles one key independently.
            when (reader.selectName(options)) {
                0 -> {
                    closedOn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // An explicit null clears bit 1 too, so closing stays null instead of taking
                    // its default.
                    closing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    opening = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: closing and opening present but closed_on absent gives -1 with bits 1 and 2
        // cleared, 0xfffffff9, so the reflected constructor defaults only closedOn.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StoresApiResponseItem.OpeningHours.Tuesday(
                closedOn,
                closing,
                opening,
            )
        } else {
            val localConstructor: Constructor<StoresApiResponseItem.OpeningHours.Tuesday> =
                this.constructorRef ?:
                    StoresApiResponseItem.OpeningHours.Tuesday::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // newInstance passes the mask so the constructor knows which arguments to ignore; null
            // fills the marker parameter.
            localConstructor.newInstance(
                closedOn,
                closing,
                opening,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem.OpeningHours.Tuesday?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order closed_on, closing, opening, regardless of the order they
        // were read in.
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
