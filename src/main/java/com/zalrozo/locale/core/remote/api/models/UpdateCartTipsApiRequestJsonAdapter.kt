/*
 * Reads and writes UpdateCartTipsApiRequest as a JSON object with the single key tip_amount and
 * passes the number itself to Moshi's Double adapter. fromJson ignores unknown keys and requires
 * tip_amount, and toJson writes the value back under the same name.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class UpdateCartTipsApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCartTipsApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tip_amount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
        emptySet(), "tipAmount")

    /**
     * The capacity of 46 matches the output: 21 prefix characters, 24 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdateCartTipsApiRequest").append(')')
    }

    /**
     * A null tip_amount fails at once with unexpectedNull, but an absent one is detected only
     * after the whole object is consumed and is then reported by missingProperty.
     */
    override fun fromJson(reader: JsonReader): UpdateCartTipsApiRequest {
        var tipAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tipAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipAmount",
                            "tip_amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateCartTipsApiRequest(
            tipAmount = tipAmount ?: throw Util.missingProperty("tipAmount", "tip_amount", reader)
        )
    }

    /**
     * Null input throws instead of producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateCartTipsApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tip_amount")
        doubleAdapter.toJson(writer, value.tipAmount)
        writer.endObject()
    }
}
