/*
 * Converts ReviewApiResponse to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and skips unknown keys. Only id and order_id are
 * enforced, and missing or null values for either raise errors. Rating and description take
 * whatever value was read, or stay null. toJson writes all four keys in a fixed order through Int
 * and nullable adapters fetched at construction.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReviewApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReviewApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "rating",
            "description")

    /**
     * Shared by the required id and order_id fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "reviewId")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can come back as null
     * instead of being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Capacity 39 is 21 + 17 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter(").append("ReviewApiResponse").append(')')
    }.toString()

    public override fun fromJson(reader: JsonReader): ReviewApiResponse {
        reader.beginObject()
        var reviewId: Int? = null
        var orderId: Int? = null
        var rating: Int? = null
        var description: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reviewId = intAdapter.fromJson(reader)
                    if (reviewId == null) throw Util.unexpectedNull("reviewId", "id", reader)
                }
                1 -> {
                    orderId = intAdapter.fromJson(reader)
                    if (orderId == null) throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                // The optional fields take the value read, including null, with no check.
                2 -> rating = nullableIntAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both consumed, so the next selectName
                    // sees a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent rating or description key leaves that field null; for example,
        // {"id":5,"order_id":9} yields rating = null and description = null.
        return ReviewApiResponse(
            reviewId = reviewId ?: throw Util.missingProperty("reviewId", "id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            rating = rating,
            description = description
        )
    }

    /**
     * A null value is refused; the nullSafe wrapper is needed to write nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: ReviewApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.reviewId)
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("rating")
        // The nullable adapters let a null rating or description reach the writer without
        // throwing.
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
