/*
 * Serializes CreateTipApiRequest to a JSON object with amount, order_id and delivery_group_id, and
 * parses it back. A Double adapter handles the amount, while one Int adapter serves both ids.
 * Parsing fills three nullable locals as names are matched and ignores unknown keys. It builds the
 * request after endObject and throws if any key was absent or held null.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class CreateTipApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTipApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "order_id",
      "delivery_group_id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderId")

  /**
   * 41 is the exact length: 21 prefix characters, 19 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateTipApiRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateTipApiRequest {
    // The locals start null so that absence can be told apart from zero. An amount of 0.0 is a
    // valid value and passes through.
    var amount: Double? = null
    var orderId: Int? = null
    var deliveryGroupId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "order_id", reader)
        2 -> deliveryGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryGroupId",
            "delivery_group_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateTipApiRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        deliveryGroupId = deliveryGroupId ?: throw Util.missingProperty("deliveryGroupId",
            "delivery_group_id", reader)
    )
  }

  /**
   * The writing order is fixed: amount, then order_id, then delivery_group_id. For example, amount
   * 2.5, order 7 and group 3 give {"amount":2.5,"order_id":7,"delivery_group_id":3}.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateTipApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("delivery_group_id")
    intAdapter.toJson(writer, value_.deliveryGroupId)
    writer.endObject()
  }
}
