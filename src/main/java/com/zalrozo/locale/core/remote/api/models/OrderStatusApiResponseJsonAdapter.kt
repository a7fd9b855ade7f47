/*
 * Maps OrderStatusApiResponse to and from JSON objects with five string keys. While reading, each
 * recognised key is parsed by one shared nullable string adapter and clears a bit in a mask;
 * unknown keys are skipped. After the object closes, the mask picks between calling the
 * constructor directly and a cached reflective constructor that applies defaults. Writing emits
 * all five keys in the same order as the options table.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderStatusApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderStatusApiResponse>() {
  /**
   * selectName returns a position in this list: closed_at 0, placed_at 1, quoted_at 2, settled_at
   * 3, state 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closed_at", "placed_at",
      "quoted_at", "settled_at", "state")

  /**
   * Every field is a String?, so this one delegate reads and writes all five.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "closedAt")

  @Volatile
  private var constructorRef: Constructor<OrderStatusApiResponse>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderStatusApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OrderStatusApiResponse {
    var closedAt: String? = null
    var placedAt: String? = null
    var quotedAt: String? = null
    var settledAt: String? = null
    var state: String? = null
    // Each of the five keys clears its bit, closedAt bit 0 to state bit 4; the bits above stay set
    // throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          closedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          placedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          quotedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          settledAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys seen leaves exactly 0xffffffe0. Example: reading only "state" leaves
    // 0xffffffef, bits 0 to 3 still set, so the else branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      OrderStatusApiResponse(
        closedAt = closedAt,
        placedAt = placedAt,
        quotedAt = quotedAt,
        settledAt = settledAt,
        state = state
      )
    } else {
      // The lookup signature lists the five String parameters followed by the int mask and the
      // marker; newInstance passes values in that same order with a null marker, and parameters
      // whose mask bit is set take their defaults.
      val localConstructor: Constructor<OrderStatusApiResponse> = this.constructorRef ?:
          OrderStatusApiResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          closedAt,
          placedAt,
          quotedAt,
          settledAt,
          state,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderStatusApiResponse?): Unit {
    // A null argument fails here before anything is written, so the writer is not left inside a
    // half-built object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closed_at")
    nullableStringAdapter.toJson(writer, value_.closedAt)
    writer.name("placed_at")
    nullableStringAdapter.toJson(writer, value_.placedAt)
    writer.name("quoted_at")
    nullableStringAdapter.toJson(writer, value_.quotedAt)
    writer.name("settled_at")
    nullableStringAdapter.toJson(writer, value_.settledAt)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
