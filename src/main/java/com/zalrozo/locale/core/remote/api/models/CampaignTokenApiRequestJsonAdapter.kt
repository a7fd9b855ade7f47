/*
 * Reads and writes the one-field JSON body for CampaignTokenApiRequest, where "token" is a
 * required non-null string. Unknown keys are skipped when reading.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignTokenApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignTokenApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(CampaignTokenApiRequest)"

    override fun fromJson(reader: JsonReader): CampaignTokenApiRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once through unexpectedNull. If the key repeats,
                // the last value wins.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
            }
        }
        reader.endObject()
        return CampaignTokenApiRequest(
                token = token ?: throw Util.missingProperty("token", "token", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: CampaignTokenApiRequest?) {
        // Null values are rejected. Wrapping the adapter with nullSafe() lets a null be written as
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
