/*
 * Reads and writes Affiliate.Address objects for Moshi, with id and name required and what_3_words
 * optional. fromJson collects keys into nullable locals and checks the required ones after the
 * object closes, and toJson writes all three keys back.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Affiliate_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Affiliate.Address>() {
    /**
     * Index 2 maps what_3_words, the only key whose value may be null or absent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "what_3_words")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Kept apart from stringAdapter so that its null results pass through unchecked in both
     * fromJson and toJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "what_3_words")

    /**
     * Capacity 39 is the label length: 20 for the prefix plus 19 for the parenthesised nested
     * class name.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(Affiliate.Address)") }

    override fun fromJson(reader: JsonReader): Affiliate.Address {
        var id: Int? = null
        var name: String? = null
        var elneVia: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // elneVia null.
                2 -> elneVia = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and name throw if they were never seen, while what_3_words takes elneVia as it is.
        return Affiliate.Address(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            what_3_words = elneVia
        )
    }

    override fun toJson(writer: JsonWriter, value_: Affiliate.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("what_3_words")
        nullableStringAdapter.toJson(writer, value_.what_3_words)
        writer.endObject()
    }
}
