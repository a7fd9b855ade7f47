/*
 * Serializes a Thursday opening-hours entry to a JSON object with the keys closed_on, closing and
 * opening, and parses it back. Parsing stores each recognized value in a local and clears one mask
 * bit per key found. It finishes by choosing between the direct constructor and a cached reflected
 * constructor that applies defaults for keys never seen. Writing needs a non-null value and emits
 * the keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoresApiResponseItem_OpeningHours_ThursdayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoresApiResponseItem.OpeningHours.Thursday>() {

    /**
     * Each key's index here must equal its branch number in fromJson; reordering one without the
     * other would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "closed_on",
        "closing",
        "opening",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closedOn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "closing")

    @Volatile
    private var constructorRef: Constructor<StoresApiResponseItem.OpeningHours.Thursday>? = null

    override fun toString(): String =
        buildString(65) {
            append(
                "GeneratedJsonAdapter(",
            ).append("StoresApiResponseItem.OpeningHours.Thursday").append(')')
        }

    override fun fromJson(reader: JsonReader): StoresApiResponseItem.OpeningHours.Thursday {
        var closedOn: Boolean? = null
        var closing: String? = null
        var opening: String? = null
        // -1 has every bit set; clearing bits 0, 1 and 2 for keys found leaves set bits only for
        // the missing ones.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    closedOn = nullableBooleanAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; the bit is already clear, so
                    // the mask is unchanged.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an empty object leaves the mask at -1, so all three parameters come from the
        // class defaults through the reflected constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StoresApiResponseItem.OpeningHours.Thursday(
                closedOn,
                closing,
                opening,
            )
        } else {
            // The lookup must list the three property types, then the Int mask and the marker
            // type, matching the call below.
            val localConstructor: Constructor<StoresApiResponseItem.OpeningHours.Thursday> =
                this.constructorRef ?:
                    StoresApiResponseItem.OpeningHours.Thursday::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                closedOn,
                closing,
                opening,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoresApiResponseItem.OpeningHours.Thursday?) {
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
