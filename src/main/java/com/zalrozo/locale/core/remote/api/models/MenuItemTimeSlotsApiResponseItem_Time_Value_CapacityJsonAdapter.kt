/*
 * Maps JSON objects to and from MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity, whose three
 * integer counts, amount_in_cart, max and remaining, are all required. fromJson collects them in
 * one pass over the keys and builds the Capacity only after the object closes. toJson writes the
 * three keys back in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MenuItemTimeSlotsApiResponseItem_Time_Value_CapacityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount_in_cart", "max",
        "remaining")

    /**
     * A single adapter is shared by all three counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "amountInCart")


    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity)"
    }


    override fun fromJson(reader: JsonReader):
            MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity {
        var amountInCart: Int? = null
        var max: Int? = null
        var remaining: Int? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once, naming both the Kotlin property and the JSON key;
                    // a repeated key keeps its last value.
                    amountInCart = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amountInCart", "amount_in_cart", reader)
                }
                1 -> {
                    max = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("max", "max", reader)
                }
                2 -> {
                    remaining = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("remaining", "remaining", reader)
                }
            }
        }

        reader.endObject()
        // A count that never appeared fails as missing because there are no defaults; for example,
        // {"max":5,"remaining":3} is rejected for lacking amount_in_cart.
        return MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity(
            amountInCart = amountInCart ?: throw Util.missingProperty("amountInCart",
                "amount_in_cart", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
            remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader)
        )
    }


    override
    fun toJson(writer: JsonWriter, value_: MenuItemTimeSlotsApiResponseItem.Time.Value.Capacity?)
    {
        // Writing null is refused; nullable Capacity values need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount_in_cart")
        intAdapter.toJson(writer, value_.amountInCart)

        writer.name("max")
        intAdapter.toJson(writer, value_.max)

        writer.name("remaining")
        intAdapter.toJson(writer, value_.remaining)

        writer.endObject()
    }
}
