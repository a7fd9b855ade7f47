/*
 * Converts a Friday object to and from JSON with the keys closed_on, closing and opening.
 * closed_on is read as a nullable Boolean, and both time fields go through one shared nullable
 * String adapter. fromJson tracks which keys appeared in a bitmask and uses the primary
 * constructor only when all three did. Otherwise it calls a cached reflective defaults
 * constructor, so absent fields keep their declared defaults. toJson always writes all three keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem.OpeningHours.Friday
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoresApiResponseItem_OpeningHours_FridayJsonAdapter(moshi: Moshi) :
    JsonAdapter<Friday>() {
    /**
     * selectName returns the index in this list: 0 for closed_on, 1 for closing, 2 for opening.
     * The branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closed_on", "closing",
        "opening")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "closedOn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "closing")

    @Volatile
    private var constructorRef: Constructor<Friday>? = null

    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("StoresApiResponseItem.OpeningHours.Friday")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): Friday {
        var closedOn: Boolean? = null
        var closing: String? = null
        var opening: String? = null
        // Bits 0 to 2 are cleared as closed_on, closing and opening are read, so -8 means all
        // three were seen. Example: with only opening present, mask0 is -1 & ~4 = -5, which takes
        // the defaults path with closed_on and closing defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null clears the bit too, so the field is set to null instead of
                    // its default.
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
        if (mask0 == -8) {
            return Friday(
                closedOn = closedOn,
                closing = closing,
                opening = opening,
            )
        } else {
            // Passing the mask plus a null marker selects Kotlin's defaults constructor. The
            // lookup result is stored in constructorRef after the first miss and reused
            // afterwards.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Friday> = this.constructorRef ?:
                Friday::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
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

    public override fun toJson(writer: JsonWriter, value_: Friday?) {
        // A null Friday is refused here; writing one needs the nullSafe wrapper.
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
