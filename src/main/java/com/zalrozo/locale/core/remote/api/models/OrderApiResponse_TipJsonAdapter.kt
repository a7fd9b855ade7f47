/*
 * Reads and writes OrderApiResponse.Tip as JSON. fromJson pulls amount, id, payment_method and
 * state from the object in whatever order they come and skips other keys. It notes each key it
 * sees in a mask, then picks a direct or a reflective constructor. toJson always emits the same
 * four keys in a fixed order through the shared delegate adapters.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderApiResponse_TipJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderApiResponse.Tip>() {
  /**
   * Index positions drive the when branches below: "payment_method" is 2 and maps to
   * paymentMethod, "state" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "id", "payment_method",
      "state")

  /**
   * A boxed Double adapter, so a missing or null amount stays null instead of becoming 0.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethod")

  /**
   * Cached reflective constructor, looked up once in fromJson and reused by later calls on any
   * thread.
   */
  @Volatile
  private var constructorRef: Constructor<OrderApiResponse.Tip>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.Tip").append(')') }

  public override fun fromJson(reader: JsonReader): OrderApiResponse.Tip {
    var amount: Double? = null
    var id: Int? = null
    var paymentMethod: String? = null
    var state: String? = null
    // -1 has all 32 bits set; amount, id, paymentMethod and state clear bits 0 to 3 in turn when
    // their keys are read, a JSON null included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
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
    // The direct constructor runs only when all four keys were present. Example: an object holding
    // just "amount" leaves 0xfffffffe, so the reflective constructor gets that mask, and the set
    // bits 1 to 3 let id, paymentMethod and state take the class defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      OrderApiResponse.Tip(
        amount = amount,
        id = id,
        paymentMethod = paymentMethod,
        state = state
      )
    } else {
      val localConstructor: Constructor<OrderApiResponse.Tip> = this.constructorRef ?:
          OrderApiResponse.Tip::class.java.getDeclaredConstructor(Double::class.javaObjectType, Int::class.javaObjectType, 
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          amount,
          id,
          paymentMethod,
          state,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderApiResponse.Tip?): Unit {
    // Null values must be handled by a nullSafe wrapper; this adapter rejects them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
