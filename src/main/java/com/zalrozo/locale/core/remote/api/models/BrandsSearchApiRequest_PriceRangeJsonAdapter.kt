/*
 * Converts BrandsSearchApiRequest.PriceRange to and from a JSON object with keys min and max,
 * using one Long adapter for both values. Both keys are required: an explicit null fails at once
 * with unexpectedNull, and a missing key fails with missingProperty once the object has been read.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class BrandsSearchApiRequest_PriceRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandsSearchApiRequest.PriceRange>() {
    /**
     * selectName returns index 0 for min and 1 for max, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "min")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("BrandsSearchApiRequest.PriceRange").append(')') }

    override fun fromJson(reader: JsonReader): BrandsSearchApiRequest.PriceRange {
        // Null here means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var min: Long? = null
        var max: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> min = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min",
                        "min", reader)
                1 -> max = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max",
                        "max", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only after endObject, so unknown keys and either order of min and
        // max are accepted first.
        reader.endObject()
        return BrandsSearchApiRequest.PriceRange(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandsSearchApiRequest.PriceRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        longAdapter.toJson(writer, value_.min)
        writer.name("max")
        longAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
