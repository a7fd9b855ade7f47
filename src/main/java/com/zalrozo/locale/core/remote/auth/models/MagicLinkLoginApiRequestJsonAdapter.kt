/*
 * Converts MagicLinkLoginApiRequest to and from a JSON object holding a single required token
 * string; unknown names are skipped, and a null or absent token makes fromJson throw.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MagicLinkLoginApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MagicLinkLoginApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
  
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * 46 is the length of GeneratedJsonAdapter(MagicLinkLoginApiRequest): 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("MagicLinkLoginApiRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): MagicLinkLoginApiRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null token throws here, naming both the property and the JSON name;
                    // an absent token is caught when the object is built.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                        reader)
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing token is reported only once the whole
        // object has been consumed.
        return MagicLinkLoginApiRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MagicLinkLoginApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one name, token; a null request has already been rejected above.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
