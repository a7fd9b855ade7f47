/*
 * Converts BrandsSearchApiRequest to and from a JSON object with keys q, category_ids and price,
 * passing each value to an adapter taken from the Moshi instance at construction. While reading, a
 * bitmask records which keys appeared. If all three were seen, the primary constructor builds the
 * result; otherwise a reflectively found constructor receives the mask so absent properties take
 * their defaults. Writing always emits all three keys in that order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class BrandsSearchApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandsSearchApiRequest>() {
    /**
     * The positions here are what selectName returns, so this order must stay in step with the
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q", "category_ids",
        "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "query")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "categoryIds")

    private val nullablePriceRangeAdapter: JsonAdapter<BrandsSearchApiRequest.PriceRange?> =
        moshi.adapter<BrandsSearchApiRequest.PriceRange?>(BrandsSearchApiRequest.PriceRange::class.java,
        emptySet(), "price")

    /**
     * Looked up on the first read that lacks a key, then reused; concurrent first reads may each
     * look it up, which only repeats equivalent work.
     */
    @Volatile
    private var constructorRef: Constructor<BrandsSearchApiRequest>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("BrandsSearchApiRequest").append(')') }

    override fun fromJson(reader: JsonReader): BrandsSearchApiRequest {
        // Starts with all bits set. Bit 0 (q), bit 1 (category_ids) and bit 2 (price) are cleared
        // as each key is read, so a key given as explicit null still counts as present and is not
        // defaulted.
        var mask0 = -1
        reader.beginObject()
        var query: String? = null
        var categoryIds: List<Int>? = null
        var price: BrandsSearchApiRequest.PriceRange? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    query = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000001L.inv().toInt()
                }
                1 -> {
                    // An explicit null is rejected here, so a cleared bit 1 guarantees categoryIds
                    // is non-null for the cast on the primary-constructor path.
                    categoryIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryIds", "category_ids", reader)
                    mask0 = mask0 and 0x0000000000000002L.inv().toInt()
                }
                2 -> {
                    price = nullablePriceRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000004L.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, the mask is -1 with its low three bits cleared, which is
        // 0xfffffff8. For example, JSON holding only q leaves 0xfffffffe, so bits 1 and 2 stay set
        // and mark categoryIds and price for their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with default values are present, so the primary constructor can be used.
            return BrandsSearchApiRequest(
                query = query,
                categoryIds = categoryIds as List<Int>,
                price = price,
            )
        } else {
            // Some properties are missing; use the synthetic defaults constructor.
            val localConstructor: Constructor<BrandsSearchApiRequest> = this.constructorRef
                ?: BrandsSearchApiRequest::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, BrandsSearchApiRequest.PriceRange::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                query,
                categoryIds,
                price,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandsSearchApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("category_ids")
        listOfIntAdapter.toJson(writer, value_.categoryIds)
        writer.name("price")
        nullablePriceRangeAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
