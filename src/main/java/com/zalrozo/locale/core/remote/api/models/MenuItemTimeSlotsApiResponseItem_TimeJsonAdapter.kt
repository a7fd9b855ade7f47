/*
 * Maps JSON objects to and from MenuItemTimeSlotsApiResponseItem.Time with Moshi's streaming
 * reader and writer. fromJson reads each key once and passes each known key to a child adapter
 * taken from the Moshi instance at construction. It builds Time only after endObject, once all
 * three fields are present. toJson writes the same three keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MenuItemTimeSlotsApiResponseItem_TimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuItemTimeSlotsApiResponseItem.Time>() {
    /**
     * selectName returns the index of the matching entry here, so 0 is name, 1 is suggested and 2
     * is value; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "suggested", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "suggested")

    private val valueAdapter: JsonAdapter<MenuItemTimeSlotsApiResponseItem.Time.Value> =
        moshi.adapter(MenuItemTimeSlotsApiResponseItem.Time.Value::class.java, emptySet(),
        "value")


    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItemTimeSlotsApiResponseItem.Time)"
    }


    override fun fromJson(reader: JsonReader): MenuItemTimeSlotsApiResponseItem.Time {
        var name: String? = null
        var suggested: Boolean? = null
        var value_: MenuItemTimeSlotsApiResponseItem.Time.Value? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once; if a key appears twice,
                    // the last value wins.
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    suggested = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("suggested", "suggested", reader)
                }
                2 -> {
                    value_ = valueAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }

        reader.endObject()
        // A key that never appeared leaves its local null, which raises a missing-property error
        // because there is no default.
        return MenuItemTimeSlotsApiResponseItem.Time(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            suggested = suggested ?: throw Util.missingProperty("suggested", "suggested", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: MenuItemTimeSlotsApiResponseItem.Time?) {
        // Only non-null values can be written; nullable callers need the nullSafe() wrapper the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("suggested")
        booleanAdapter.toJson(writer, value_.suggested)

        writer.name("value")
        valueAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
