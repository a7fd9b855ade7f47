/*
 * Converts between JSON objects and OrderApiResponse.Review. fromJson reads the four known keys in
 * any order, records in a bit mask which ones appeared, and then builds the object. toJson writes
 * all four keys back in a fixed order. The options table, the delegate adapters and the cached
 * constructor serve both directions.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderApiResponse_ReviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderApiResponse.Review>() {
  /**
   * Order matters: selectName returns the index in this list, so "id" at index 1 fills reviewId
   * and clears bit 1 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "order_id",
      "rating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reviewId")

  /**
   * Filled after the first reflective lookup; two threads may both look it up, and the later write
   * only replaces an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderApiResponse.Review>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Review").append(')') }

  public override fun fromJson(reader: JsonReader): OrderApiResponse.Review {
    var description: String? = null
    var reviewId: Int? = null
    var orderId: Int? = null
    var rating: Int? = null
    // Starts with every bit set; each key seen clears its own bit, description bit 0 through
    // rating bit 3, even when its JSON value is null, so an explicit null wins over a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reviewId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four keys appeared. Example: only "id" and "rating" leave
    // 0xfffffff5, so bits 0 and 2 stay set and the reflective constructor gives description and
    // orderId the class defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      OrderApiResponse.Review(
        description = description,
        reviewId = reviewId,
        orderId = orderId,
        rating = rating
      )
    } else {
      val localConstructor: Constructor<OrderApiResponse.Review> = this.constructorRef ?:
          OrderApiResponse.Review::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, 
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          description,
          reviewId,
          orderId,
          rating,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderApiResponse.Review?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.reviewId)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
