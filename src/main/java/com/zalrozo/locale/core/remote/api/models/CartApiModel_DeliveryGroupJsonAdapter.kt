/*
 * Converts the JSON object for a cart delivery group to and from CartApiModel.DeliveryGroup using
 * Moshi. The constructor gets one delegate adapter per value type from the supplied Moshi, and
 * fromJson and toJson send every field through those adapters. fromJson matches keys against the
 * options table and stores each value in a local. For each optional key it sees, it also clears
 * one bit in a mask. The final mask chooses either the plain constructor or Kotlin's synthetic
 * defaults constructor, which is looked up by reflection once and cached in constructorRef.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartApiModel_DeliveryGroupJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CartApiModel.DeliveryGroup>() {
  /**
   * Key order matters here. selectName returns the index of the matched key, the when branches in
   * fromJson are numbered by that index, and index n clears mask bit 1 shl n. That bit must match
   * the parameter's position in the defaults constructor, so reordering or inserting a key shifts
   * every later bit.
   */
  private val options:  com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("id", "order_item_ids", "assigned_at", "closed_at", "default", "delivery_charge", "discount", "driver_id", "quoted_at", "timeslot_start", "timeslot_end", "review", "settled_at",
      "state", "subtotal", "tip", "total", "vat")

  /**
   * Each delegate adapter serves every field of its Java type. This Int adapter handles only id,
   * while the String adapter below serves ten fields.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * This list adapter is not nullable because orderItemIds is the only field without a default, so
   * a JSON null here is rejected instead of stored.
   */
  private val listOfIntAdapter: com.squareup.moshi.JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "orderItemIds")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assignedAt")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

  private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "deliveryCharge")

  @Volatile
  private var constructorRef: Constructor<CartApiModel.DeliveryGroup>? = null

  /**
   * Capacity 48 is exactly the length of the result: 21 characters for the prefix, 26 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CartApiModel.DeliveryGroup").append(')') }

  /**
   * Reads one JSON object into locals, then builds the model. A key that appears twice keeps its
   * later value, because each branch simply overwrites its local.
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): CartApiModel.DeliveryGroup {
      var id: Int? = null
      var orderItemIds: List<Int>? = null
      var assignedAt: String? = null
      var closedAt: String? = null
      var default: Boolean? = null
      var deliveryCharge: Double? = null
      var discount: String? = null
      var driverId: String? = null
      var quotedAt: String? = null
      var timeslotStart: String? = null
      var timeslotEnd: String? = null
      var review: String? = null
      var settledAt: String? = null
      var state: String? = null
      var subtotal: Double? = null
      var tip: Double? = null
      var total: Double? = null
      var vat: Double? = null
      // Starting with every bit set means every parameter takes its default. Bit n is cleared when
      // the key at options index n is read, even if its value is JSON null, so an explicit null
      // reaches the constructor instead of being replaced by the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  id = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  // Index 1 clears no mask bit because orderItemIds has no default. A JSON null
                  // throws the error built by Util.unexpectedNull, which names both the property
                  // and the JSON key.
                  orderItemIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderItemIds", "order_item_ids", reader)
              }
              2 -> {
                  assignedAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  closedAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  default = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  deliveryCharge = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 32.inv()
              }
              6 -> {
                  discount = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 64.inv()
              }
              7 -> {
                  driverId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 128.inv()
              }
              8 -> {
                  quotedAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 256.inv()
              }
              9 -> {
                  timeslotStart = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 512.inv()
              }
              10 -> {
                  timeslotEnd = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 1024.inv()
              }
              11 -> {
                  review = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 2048.inv()
              }
              12 -> {
                  settledAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 4096.inv()
              }
              13 -> {
                  state = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 8192.inv()
              }
              14 -> {
                  subtotal = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 16384.inv()
              }
              15 -> {
                  tip = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 32768.inv()
              }
              16 -> {
                  total = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 65536.inv()
              }
              17 -> {
                  vat = nullableDoubleAdapter.fromJson(reader)
                  mask0 = mask0 and 131072.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skips the whole value, including any nested object or array, so an extra key
                  // from the server does not fail parsing and the loop resumes at the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffc0002 has bits 0 and 2 through 17 clear, so it matches only when all seventeen
      // optional keys were read; bit 1 (orderItemIds) and bits 18 to 31 are never cleared.
      // Example: a payload missing only tip leaves bit 15 (32768) set, so mask0 is 0xfffc8002 and
      // the reflective branch runs, giving tip its declared default.
      if (mask0 == 0xfffc0002.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return CartApiModel.DeliveryGroup(
              id = id,
              orderItemIds = orderItemIds ?: throw Util.missingProperty("orderItemIds", "order_item_ids", reader),
              assignedAt = assignedAt,
              closedAt = closedAt,
              default = default,
              deliveryCharge = deliveryCharge,
              discount = discount,
              driverId = driverId,
              quotedAt = quotedAt,
              timeslotStart = timeslotStart,
              timeslotEnd = timeslotEnd,
              review = review,
              settledAt = settledAt,
              state = state,
              subtotal = subtotal,
              tip = tip,
              total = total,
              vat = vat
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          var localConstructor = this.constructorRef
          if (localConstructor == null) {
              // The lookup uses the full parameter list of the Kotlin defaults constructor: the
              // eighteen declared types, then an int for the mask and the DefaultConstructorMarker
              // class. If this list does not match the declaration, getDeclaredConstructor throws
              // NoSuchMethodException.
              localConstructor = CartApiModel.DeliveryGroup::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                  List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                  Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                  Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@CartApiModel_DeliveryGroupJsonAdapter.constructorRef = this
                  }
          }
          // mask0 tells the constructor which arguments to ignore in favour of defaults. A missing
          // orderItemIds still throws via Util.missingProperty while the arguments are evaluated,
          // before any instance is created.
          return localConstructor.newInstance(
              id,
              orderItemIds ?: throw Util.missingProperty("orderItemIds", "order_item_ids", reader),
              assignedAt,
              closedAt,
              default,
              deliveryCharge,
              discount,
              driverId,
              quotedAt,
              timeslotStart,
              timeslotEnd,
              review,
              settledAt,
              state,
              subtotal,
              tip,
              total,
              vat,
              mask0,
              /*DefaultConstructorMarker*/null
          )
      }
  }

  /**
   * Writes every key in options order whatever the value. Whether a null property appears as JSON
   * null or is left out depends on the writer's serializeNulls setting. A null model throws, so
   * callers must wrap this adapter with nullSafe() to accept one.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CartApiModel.DeliveryGroup?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.name("order_item_ids")
      listOfIntAdapter.toJson(writer, value_.orderItemIds as List<Int>?)
      writer.name("assigned_at")
      nullableStringAdapter.toJson(writer, value_.assignedAt)
      writer.name("closed_at")
      nullableStringAdapter.toJson(writer, value_.closedAt)
      writer.name("default")
      nullableBooleanAdapter.toJson(writer, value_.default)
      writer.name("delivery_charge")
      nullableDoubleAdapter.toJson(writer, value_.deliveryCharge)
      writer.name("discount")
      nullableStringAdapter.toJson(writer, value_.discount)
      writer.name("driver_id")
      nullableStringAdapter.toJson(writer, value_.driverId)
      writer.name("quoted_at")
      nullableStringAdapter.toJson(writer, value_.quotedAt)
      writer.name("timeslot_start")
      nullableStringAdapter.toJson(writer, value_.timeslotStart)
      writer.name("timeslot_end")
      nullableStringAdapter.toJson(writer, value_.timeslotEnd)
      writer.name("review")
      nullableStringAdapter.toJson(writer, value_.review)
      writer.name("settled_at")
      nullableStringAdapter.toJson(writer, value_.settledAt)
      writer.name("state")
      nullableStringAdapter.toJson(writer, value_.state)
      writer.name("subtotal")
      nullableDoubleAdapter.toJson(writer, value_.subtotal)
      writer.name("tip")
      nullableDoubleAdapter.toJson(writer, value_.tip)
      writer.name("total")
      nullableDoubleAdapter.toJson(writer, value_.total)
      writer.name("vat")
      nullableDoubleAdapter.toJson(writer, value_.vat)
      writer.endObject()
  }
}
