/*
 * Converts CouponApiResponse.SuggestedProduct to and from a JSON object with the keys product_id,
 * size and size_id. Reading stores each recognised value and clears its bit in a presence mask;
 * unknown keys are skipped. Afterwards the primary constructor is used when all three keys
 * appeared. Otherwise a reflective default-argument constructor, cached in constructorRef,
 * receives the mask. Writing always emits the three keys in order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CouponApiResponse_SuggestedProductJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        com.squareup.moshi.JsonAdapter<CouponApiResponse.SuggestedProduct>() {

    @Volatile
    private var constructorRef: Constructor<CouponApiResponse.SuggestedProduct>? = null

    /**
     * Indexes 0 to 2 double as mask bits and constructor parameter positions, so the key order has
     * to match the constructor of SuggestedProduct.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
            "product_id",
        "size",
        "size_id"
        )

    /**
     * Shared by product_id and size_id; productId is only the label shown if the lookup fails.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "size")

    /**
     * Capacity 56 is the 21-character prefix, the 34-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CouponApiResponse.SuggestedProduct")
        append(')')
    }

    /**
     * A duplicate key keeps its last value. An explicit null counts as present and yields null,
     * while only a missing key gets the constructor default.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): CouponApiResponse.SuggestedProduct {
        var output = -1
        var productIdR: Int? = null
        var sizeR: String? = null
        var sizeIdR: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productIdR = nullableIntAdapter.fromJson(reader)
                    output = output and (1 shl 0).inv()
                }
                1 -> {
                    sizeR = nullableStringAdapter.fromJson(reader)
                    output = output and (1 shl 1).inv()
                }
                2 -> {
                    sizeIdR = nullableIntAdapter.fromJson(reader)
                    output = output and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields read: primary constructor, otherwise the defaults constructor
        return if (output == 0xFFFFFFF8.toInt()) {
           CouponApiResponse.SuggestedProduct(
                    productIdR,
                    sizeR,
                    sizeIdR
                    )
        } else {
            // Example: {"product_id":5,"size":"M"} clears bits 0 and 1, leaving output at
            // 0xFFFFFFFC instead of 0xFFFFFFF8. So this branch runs, and size_id takes its
            // default.
            var localConstructor: Constructor<CouponApiResponse.SuggestedProduct>? = constructorRef
            if (localConstructor == null) {
                // The argument types are Int?, String? and Int? in key order, followed by the Int
                // mask and the marker class of Kotlin's default-argument constructor; any mismatch
                // throws NoSuchMethodException.
                localConstructor =
                 CouponApiResponse.SuggestedProduct::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,                    String::class.java,                     Int::class.javaObjectType,                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
          // Each set bit in output makes that parameter use its default, and the trailing null
          // fills the marker slot.
          localConstructor.newInstance(
                    productIdR,
            sizeR,
            sizeIdR,
              output,
            null )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null; the three keys are always written in
     * option order.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CouponApiResponse.SuggestedProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("size_id")
        nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.endObject()
    }
}
