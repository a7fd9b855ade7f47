/*
 * Converts UpdateTipApiResponse to and from a five-key JSON object with one Moshi adapter per
 * value type: a Double adapter for amount, an Int adapter shared by id and order_id, and a String
 * adapter shared by payment_method and state. fromJson collects each value into a nullable local
 * and skips unknown keys. It builds the object only after the closing brace and fails on the first
 * absent field. toJson writes the keys back in declaration order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class UpdateTipApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTipApiResponse>() {
    /**
     * Indexes 0 to 4 follow this list and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "id", "order_id",
            "payment_method", "state")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
        emptySet(), "amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "paymentMethod")

    /**
     * The capacity of 42 is the exact length: a 21-character prefix, a 20-character class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateTipApiResponse").append(')')
    }

    /**
     * Example: {"id":7,"amount":2.5,"extra":{}} sets id and amount and skips extra together with
     * its nested value. It then throws missingProperty for order_id, the first unset field in the
     * checks below.
     */
    override fun fromJson(reader: JsonReader): UpdateTipApiResponse {
        var amount: Double? = null
        var id: Int? = null
        var orderId: Int? = null
        var paymentMethod: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws unexpectedNull immediately and names both
                    // the Kotlin property and the JSON key.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "order_id", reader)
                }
                3 -> {
                    paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
                            "payment_method", reader)
                }
                4 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so when several fields are missing the error
        // names the earliest one in the order amount, id, order_id, payment_method, state.
        return UpdateTipApiResponse(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method",
                    reader),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    /**
     * Null input throws, and all five keys are always written because none of them is optional.
     */
    override fun toJson(writer: JsonWriter, value: UpdateTipApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("order_id")
        intAdapter.toJson(writer, value.orderId)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
