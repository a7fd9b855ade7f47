/*
 * Reads and writes ConnectOrMergeAccountsApiRequest as a JSON object with one ids array. It uses a
 * List<Int> adapter that it resolves once, at construction. Unknown keys are skipped, and a
 * missing or null ids makes fromJson throw.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConnectOrMergeAccountsApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectOrMergeAccountsApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * javaObjectType requests a list of boxed Integer, because Java reflection type arguments
     * cannot be primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "ids")

    /**
     * The capacity 54 equals 21 prefix characters, 32 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("ConnectOrMergeAccountsApiRequest").append(')')
            }

    override fun fromJson(reader: JsonReader): ConnectOrMergeAccountsApiRequest {
        var ids: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is accepted and yields an empty list. Only a JSON null throws
                // here.
                0 -> ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ids is still null at this point only when the key never appeared, which raises
        // missingProperty.
        return ConnectOrMergeAccountsApiRequest(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectOrMergeAccountsApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfIntAdapter.toJson(writer, value.ids)
        writer.endObject()
    }
}
