/*
 * Converts a one-field JSON object to DeleteCustomizedProductApiResponse and back, with message as
 * the only key it reads or writes. fromJson skips every other key and keeps the last message value
 * it sees. It throws if message is null or absent. toJson writes just that one key.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCustomizedProductApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCustomizedProductApiResponse>() {
    /**
     * With a single option, selectName yields only 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String =
        "GeneratedJsonAdapter(DeleteCustomizedProductApiResponse)"

    override fun fromJson(reader: JsonReader): DeleteCustomizedProductApiResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null message fails here rather than reaching the constructor.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        // Absence is checked after endObject, so trailing unknown keys are consumed before the
        // error is raised.
        return DeleteCustomizedProductApiResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteCustomizedProductApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
