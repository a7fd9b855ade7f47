/*
 * Converts a single credit card JSON object to and from CreditCardApiResponse using string and int
 * adapters obtained from Moshi at construction. fromJson walks the object's members once, matches
 * each key against the options table and fills nullable locals. Only after endObject does it build
 * the instance, so a missing key raises an error instead of producing a partial value. toJson
 * writes all five keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardApiResponse>() {
    /**
     * Index order here sets the branch numbers in fromJson: expiry_month is 0, and so on through
     * method at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiry_month", "expiry_year",
        "id", "last_four", "method")

    /**
     * One string adapter serves all four String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "expiryMonth")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CreditCardApiResponse)"

    override fun fromJson(reader: JsonReader): CreditCardApiResponse {
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var id: Int? = null
        var lastFour: String? = null
        var method: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options; a duplicate key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, which is distinct from an absent key; absent
                // keys are caught after the loop.
                0 -> expiryMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryMonth", "expiry_month", reader)
                1 -> expiryYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryYear", "expiry_year", reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour", "last_four", reader)
                4 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; arguments are checked in order,
        // so the first missing property is the one reported.
        return CreditCardApiResponse(
            expiryMonth = expiryMonth ?: throw Util.missingProperty("expiryMonth", "expiry_month", reader),
            expiryYear = expiryYear ?: throw Util.missingProperty("expiryYear", "expiry_year", reader),
            id = id?: throw Util.missingProperty("id", "id", reader),
            lastFour = lastFour ?: throw Util.missingProperty("lastFour", "last_four", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and the derived expireDate is not
        // written.
        writer.beginObject()
        writer.name("expiry_month")
        stringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiry_year")
        stringAdapter.toJson(writer, value_.expiryYear)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("last_four")
        stringAdapter.toJson(writer, value_.lastFour)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
