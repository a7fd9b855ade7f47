/*
 * Reads and writes a Sunday opening-hours entry as a JSON object with closed_on, closing and
 * opening. Keys may arrive in any order, unknown ones are skipped, and a bit mask tracks which of
 * the three were present. When one is missing, a reflected constructor receiving that mask builds
 * the object so the class fills in the missing values. The lookup of that constructor is kept in
 * constructorRef for reuse.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoresApiResponseItem_OpeningHours_SundayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoresApiResponseItem.OpeningHours.Sunday>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "closed_on",
        "closing",
        "opening",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closedOn")

    /**
     * One string adapter serves both closing and opening.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "closing")

    /**
     * Set on the first read that lacks a key and reused afterwards; concurrent first reads may
     * each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<StoresApiResponseItem.OpeningHours.Sunday>? = null

    override fun toString(): String =
        buildString(63) {
            append(
                "GeneratedJsonAdapter(",
            ).append("StoresApiResponseItem.OpeningHours.Sunday").append(')')
        }

    override fun fromJson(reader: JsonReader): StoresApiResponseItem.OpeningHours.Sunday {
        var closedOn: Boolean? = null
        var closing: String? = null
        var opening: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"closed_on": true} clears only bit 0, leaving 0xfffffffe rather than
        // 0xfffffff8, so the reflected constructor runs with closing and opening defaulted.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StoresApiResponseItem.OpeningHours.Sunday(
                closedOn,
                closing,
                opening,
            )
        } else {
            val localConstructor: Constructor<StoresApiResponseItem.OpeningHours.Sunday> =
                this.constructorRef ?:
                    StoresApiResponseItem.OpeningHours.Sunday::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The Int mask tells the constructor which parameters to default; the trailing null
            // fills the marker slot.
            localConstructor.newInstance(
                closedOn,
                closing,
                opening,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem.OpeningHours.Sunday?) {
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
