/*
 * Converts between JSON objects and TipApiResponse, where id is required and the four other fields
 * are nullable with defaults. fromJson records in mask0 which of the defaulted fields appeared in
 * the input. When all of them did, it calls the primary constructor; otherwise it reflectively
 * calls the Kotlin defaults constructor and passes the mask, so absent fields take their declared
 * defaults. That constructor is looked up on first need and kept in constructorRef. toJson writes
 * every key through the matching adapter.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TipApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TipApiResponse>() {
    /**
     * Volatile makes a constructor stored by one thread visible to the others; concurrent first
     * calls may each perform the lookup before one of them is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TipApiResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "amount",
            "order_id",
            "payment_method",
            "state")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    /**
     * The capacity is 21 characters for the prefix, plus 14 for the type name, plus 1 for the
     * parenthesis, giving 36.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TipApiResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): TipApiResponse {
        var id: Int? = null
        var amount: Double? = null
        var orderId: Int? = null
        var paymentMethod: String? = null
        var state: String? = null
        // All bits start set. The bits with values 2, 4, 8 and 16 stand for amount, orderId,
        // paymentMethod and state, which are constructor parameters 1 to 4. A bit is cleared
        // whenever its key is read, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    // $mask = $mask and (2.inv()) equivalent
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (4.inv()) equivalent
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (8.inv()) equivalent
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (16.inv()) equivalent
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing 2, 4, 8 and 16 from -1 leaves 0xffffffe1, so equality means all four defaulted
        // keys were present. For {"id":5,"amount":2.5} the mask is 0xfffffffd, so the reflective
        // branch runs instead.
        return if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TipApiResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount,
                orderId = orderId,
                paymentMethod = paymentMethod,
                state = state
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TipApiResponse> = this.constructorRef ?:
                    TipApiResponse::class.java.getDeclaredConstructor(Int::class.java,
                    Double::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup names the extra Int mask parameter and the marker type that the
                // Kotlin defaults constructor takes after the five declared parameters.
                this.constructorRef = it
            }
            // mask0 fills the trailing Int parameter, and its still-set bits make the constructor
            // substitute the declared null defaults. The marker argument is passed as null, and id
            // is still checked here as a required field.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                amount,
                orderId,
                paymentMethod,
                state,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TipApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as the options table, and the three nullable adapters handle
        // any null field values.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
