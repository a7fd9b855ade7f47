/*
 * Converts SubscriptionsApiResponseItem to and from JSON by streaming over Moshi's JsonReader and
 * JsonWriter. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance, and fields of the same type share it. Reading matches each key against a fixed options
 * table and keeps values in nullable locals. The item is built only after the object closes.
 * Writing emits all eight keys in one fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionsApiResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionsApiResponseItem>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so the when branches in
     * fromJson must keep the same numbering. Reordering a name here without its branch would send
     * values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_range", "end_date",
        "expired", "id", "name", "order_id", "start_date", "subscription_user_trackings")

    /**
     * This one adapter also serves endDate, name and startDate; the last argument is only the
     * property name passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateRange")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "expired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val listOfSubscriptionUserTrackingAdapter:
            JsonAdapter<List<SubscriptionUserTracking>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionUserTracking::class.java),
            emptySet(), "subscriptionUserTrackings")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SubscriptionsApiResponseItem").append(')')
    }

    /**
     * Each local stays null until its key is read, which is how the final step tells a missing key
     * from a present one. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SubscriptionsApiResponseItem {
        var dateRange: String? = null
        var endDate: String? = null
        var expired: Boolean? = null
        var id: Int? = null
        var name: String? = null
        var orderId: Int? = null
        var startDate: String? = null
        var subscriptionUserTrackings: List<SubscriptionUserTracking>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that its adapter reads as null is rejected at once with unexpectedNull,
                // which names both the Kotlin property and the JSON key; for example "date_range":
                // null fails here.
                0 -> dateRange = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dateRange", "date_range", reader)
                1 -> endDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endDate", "end_date", reader)
                2 -> expired = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expired", "expired", reader)
                3 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                4 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                5 -> orderId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                6 -> startDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                7 -> subscriptionUserTrackings = listOfSubscriptionUserTrackingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionUserTrackings",
                        "subscription_user_trackings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader in step, so extra keys
                    // are ignored instead of failing the read.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves a reader that walks the outer list positioned at the
        // next item.
        reader.endObject()
        // A key missing from the object fails here with missingProperty. For example, an object
        // lacking "order_id" throws even if every other key was read.
        return SubscriptionsApiResponseItem(
            dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            expired = expired ?: throw Util.missingProperty("expired", "expired", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            subscriptionUserTrackings = subscriptionUserTrackings ?:
                        throw Util.missingProperty("subscriptionUserTrackings",
                "subscription_user_trackings", reader)
        )
    }

    /**
     * Writes every property unconditionally, in the same key order as options; a null item is
     * refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionsApiResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_range")
        stringAdapter.toJson(writer, value_.dateRange)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("subscription_user_trackings")
        listOfSubscriptionUserTrackingAdapter.toJson(writer, value_.subscriptionUserTrackings)
        writer.endObject()
    }
}
