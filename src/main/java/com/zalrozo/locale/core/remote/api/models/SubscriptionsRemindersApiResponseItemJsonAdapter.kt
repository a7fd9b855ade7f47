/*
 * Converts between JSON objects and SubscriptionsRemindersApiResponseItem with Moshi, mapping
 * snake_case keys such as menu_item_id onto the Kotlin properties. fromJson walks the object's
 * keys, matches each against the options table by position and reads its value with the shared Int
 * or String adapter. toJson writes all seven keys in a fixed order. Every field is required and
 * non-null: a JSON null fails as soon as it is read, while an absent key fails only after the
 * whole object has been consumed.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionsRemindersApiResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionsRemindersApiResponseItem>() {
    /**
     * The key order here fixes the indices that selectName returns, so the numbered branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "menu_item_id",
            "name",
            "order_id",
            "product_id",
            "date_range",
            "size_id")

    /**
     * A single Int adapter is shared by all five integer fields, and a single String adapter
     * serves both text fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The capacity equals the exact length of the appended text: 21 characters for the prefix, 37
     * for the type name and 1 for the closing parenthesis, giving 59.
     */
    public override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("SubscriptionsRemindersApiResponseItem").append(')')
        }

    public override fun fromJson(reader: JsonReader): SubscriptionsRemindersApiResponseItem {
        var id: Int? = null
        var menuItemId: Int? = null
        var name: String? = null
        var orderId: Int? = null
        var productId: Int? = null
        var dateRange: String? = null
        var sizeId: Int? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence in the object wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> menuItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuItemId",
                        "menu_item_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                3 -> orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "order_id", reader)
                4 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "product_id", reader)
                5 -> dateRange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateRange",
                        "date_range", reader)
                6 -> sizeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeId", "size_id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so an object lacking size_id is read to
        // its end before missingProperty reports that key.
        return SubscriptionsRemindersApiResponseItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            menuItemId = menuItemId ?: throw Util.missingProperty("menuItemId", "menu_item_id",
                    reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
            sizeId = sizeId ?: throw Util.missingProperty("sizeId", "size_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionsRemindersApiResponseItem?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every field is emitted
        // because none of the properties can be null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("menu_item_id")
        intAdapter.toJson(writer, value_.menuItemId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("date_range")
        stringAdapter.toJson(writer, value_.dateRange)
        writer.name("size_id")
        intAdapter.toJson(writer, value_.sizeId)
        writer.endObject()
    }
}
