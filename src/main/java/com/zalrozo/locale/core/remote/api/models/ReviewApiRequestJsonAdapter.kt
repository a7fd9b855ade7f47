/*
 * Converts ReviewApiRequest to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object's keys once, matching each against a fixed options table, keeping the value
 * read for each known field and skipping unknown keys. It builds the request only after the object
 * closes, and only if all four fields were seen. toJson writes the four keys in a fixed order,
 * passing each value to an Int or String adapter taken from the Moshi instance at construction.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReviewApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReviewApiRequest>() {
    /**
     * selectName returns an index into this list, so the order here must match the 0 to 3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_group_id", "order_id",
            "rating", "description")

    /**
     * This single Int adapter is shared by deliveryGroupId, orderId and rating.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "deliveryGroupId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Capacity 38 is exactly 21 + 16 + 1, the lengths of the prefix, the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(38).apply {
        append("GeneratedJsonAdapter(").append("ReviewApiRequest").append(')')
    }.toString()

    public override fun fromJson(reader: JsonReader): ReviewApiRequest {
        reader.beginObject()
        // These locals stay null until their key is read, so null after the loop means the key
        // never appeared.
        var deliveryGroupId: Int? = null
        var orderId: Int? = null
        var rating: Int? = null
        var description: String? = null
        // If a key repeats, a later value overwrites the earlier one.
        while(reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    deliveryGroupId = intAdapter.fromJson(reader)
                    // A null result for a required field is rejected with unexpectedNull, which
                    // names both the Kotlin property and the JSON key.
                    if (deliveryGroupId == null) throw Util.unexpectedNull("deliveryGroupId",
                            "delivery_group_id", reader)
                }
                1 -> {
                    orderId = intAdapter.fromJson(reader)
                    if (orderId == null) throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                2 -> {
                    rating = intAdapter.fromJson(reader)
                    if (rating == null) throw Util.unexpectedNull("rating", "rating", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description",
                            reader)
                }
                -1 -> {
                    // An unknown key's name and value are both consumed, so the reader stays
                    // aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field that was never read throws missingProperty; for example, a body with only
        // order_id, rating and description fails on deliveryGroupId.
        return ReviewApiRequest(
            deliveryGroupId = deliveryGroupId ?: throw Util.missingProperty("deliveryGroupId",
                    "delivery_group_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader)
        )
    }

    /**
     * A null value is refused outright; writing nullable values needs the nullSafe wrapper that
     * the message names.
     */
    public override fun toJson(writer: JsonWriter, value_: ReviewApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_group_id")
        intAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
