/*
 * Converts a delivery group between JSON and its model, mapping eighteen snake_case keys onto
 * properties. fromJson gathers each key into a local, marks optional ones as seen in a bit mask,
 * and insists that order_item_ids is present and non-null. After the object closes, the mask
 * chooses between the direct constructor and a defaults constructor found by reflection and
 * cached. Adapters for strings, doubles, ints, booleans and the nested review and tip types are
 * resolved once from the Moshi instance. toJson writes every key, in the same order as the options
 * list.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OrderApiResponse.DeliveryGroup].
 */
public class OrderApiResponse_DeliveryGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderApiResponse.DeliveryGroup>() {
  /**
   * selectName returns the position in this list, so each when branch number in fromJson must
   * match the position of its key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_item_ids",
      "assigned_at", "closed_at", "settled_at", "quoted_at", "default", "delivery_charge",
      "discount", "driver_id", "timeslot_start", "timeslot_end", "review", "state", "subtotal",
      "tip", "total", "vat")

  /**
   * The field-name arguments passed in this block are only labels for the lookup; each adapter is
   * shared by every property of its type, such as the string adapter serving eight keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Elements are boxed Integers, which matches the List::class.java parameter in the reflective
   * constructor signature.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "orderItemIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assignedAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "deliveryCharge")

  private val nullableReviewAdapter: JsonAdapter<OrderApiResponse.Review?> =
      moshi.adapter(OrderApiResponse.Review::class.java, emptySet(), "review")

  private val nullableTipAdapter: JsonAdapter<OrderApiResponse.Tip?> =
      moshi.adapter(OrderApiResponse.Tip::class.java, emptySet(), "tip")

  /**
   * Shared across calls so reflection runs at most once per adapter in the normal case, and
   * volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<OrderApiResponse.DeliveryGroup>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("OrderApiResponse.DeliveryGroup").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderApiResponse.DeliveryGroup {
    var id: Int? = null
    var orderItemIds: List<Int>? = null
    var assignedAt: String? = null
    var closedAt: String? = null
    var settledAt: String? = null
    var quotedAt: String? = null
    var default: Boolean? = null
    var deliveryCharge: Double? = null
    var discount: String? = null
    var driverId: String? = null
    var timeslotStart: String? = null
    var timeslotEnd: String? = null
    var review: OrderApiResponse.Review? = null
    var state: String? = null
    var subtotal: Double? = null
    var tip: OrderApiResponse.Tip? = null
    var total: Double? = null
    var vat: Double? = null
    // Bits 0 to 17 stand for the eighteen parameters in order; clearing a bit means the JSON
    // supplied that value, even if it was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // order_item_ids never clears its bit, because its parameter has no default and it is
        // checked separately instead.
        1 -> {
          orderItemIds = listOfIntAdapter.fromJson(reader)
          // A key that is present with a null value fails here, while a key that is absent fails
          // later through missingProperty.
          if (orderItemIds == null) {
            throw Util.unexpectedNull("orderItemIds", "order_item_ids", reader)
          }
        }
        2 -> {
          assignedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          closedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          settledAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          quotedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deliveryCharge = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          discount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          driverId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          timeslotStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          timeslotEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          review = nullableReviewAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          subtotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          tip = nullableTipAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          total = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          vat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra server keys are consumed and ignored rather than causing an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional bit cleared leaves only bits 18 and up plus bit 1, which is 0xfffc0002. If
    // "vat" were absent, bit 17 would stay set, giving 0xfffe0002, and the reflective branch would
    // apply vat's default.
    if (mask0 == 0xfffc0002.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (orderItemIds == null) {
        // Reached when order_item_ids never appeared in the object.
        throw Util.missingProperty("orderItemIds", "order_item_ids", reader)
      }
      return OrderApiResponse.DeliveryGroup(
          id = id,
          orderItemIds = orderItemIds,
          assignedAt = assignedAt,
          closedAt = closedAt,
          settledAt = settledAt,
          quotedAt = quotedAt,
          default = default,
          deliveryCharge = deliveryCharge,
          discount = discount,
          driverId = driverId,
          timeslotStart = timeslotStart,
          timeslotEnd = timeslotEnd,
          review = review,
          state = state,
          subtotal = subtotal,
          tip = tip,
          total = total,
          vat = vat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (OrderApiResponse.DeliveryGroup::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, OrderApiResponse.Review::class.java, String::class.java,
          Double::class.javaObjectType, OrderApiResponse.Tip::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it })
      // In this branch the check runs after the constructor lookup, so a missing list still
      // populates the cache before the exception is thrown.
      if (orderItemIds == null) {
        throw Util.missingProperty("orderItemIds", "order_item_ids", reader)
      }
      // The arguments follow the parameter order of the lookup above, then the mask, then null for
      // the marker slot; reordering either one breaks the call at runtime.
      return localConstructor.newInstance(
          id,
          orderItemIds,
          assignedAt,
          closedAt,
          settledAt,
          quotedAt,
          default,
          deliveryCharge,
          discount,
          driverId,
          timeslotStart,
          timeslotEnd,
          review,
          state,
          subtotal,
          tip,
          total,
          vat,
          mask0,
          null
      )
    }
  }

  /**
   * There is no null branch here; use nullSafe() to serialize a null group.
   */
  override fun toJson(writer: JsonWriter, `value`: OrderApiResponse.DeliveryGroup?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to their adapters unchanged; whether a null key is written or
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`.id)
    writer.name("order_item_ids")
    // The cast only widens to the nullable type the list adapter accepts and performs no
    // conversion.
    listOfIntAdapter.toJson(writer, `value`.orderItemIds as List<Int>?)
    writer.name("assigned_at")
    nullableStringAdapter.toJson(writer, `value`.assignedAt)
    writer.name("closed_at")
    nullableStringAdapter.toJson(writer, `value`.closedAt)
    writer.name("settled_at")
    nullableStringAdapter.toJson(writer, `value`.settledAt)
    writer.name("quoted_at")
    nullableStringAdapter.toJson(writer, `value`.quotedAt)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, `value`.default)
    writer.name("delivery_charge")
    nullableDoubleAdapter.toJson(writer, `value`.deliveryCharge)
    writer.name("discount")
    nullableStringAdapter.toJson(writer, `value`.discount)
    writer.name("driver_id")
    nullableStringAdapter.toJson(writer, `value`.driverId)
    writer.name("timeslot_start")
    nullableStringAdapter.toJson(writer, `value`.timeslotStart)
    writer.name("timeslot_end")
    nullableStringAdapter.toJson(writer, `value`.timeslotEnd)
    writer.name("review")
    nullableReviewAdapter.toJson(writer, `value`.review)
    writer.name("state")
    nullableStringAdapter.toJson(writer, `value`.state)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, `value`.subtotal)
    writer.name("tip")
    nullableTipAdapter.toJson(writer, `value`.tip)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, `value`.total)
    writer.name("vat")
    nullableDoubleAdapter.toJson(writer, `value`.vat)
    writer.endObject()
  }
}
