/*
 * Converts between an order's JSON and OrderApiResponse, mapping snake_case keys such as
 * address_id onto the class's properties. fromJson walks the object once. It matches each key by
 * its position in options, reads the value with one of the per-type adapters built in the
 * constructor, and clears one bit in mask0 for every key it sees. When all 23 keys were present it
 * calls the primary constructor directly. Otherwise it passes the bitmask to the Kotlin
 * default-arguments constructor, found by reflection and cached in constructorRef, so absent
 * properties get their declared defaults. toJson writes all 23 keys back in the same order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderApiResponse>() {
  /**
   * Key order here is the contract for fromJson: selectName returns the index of the matched key
   * (id is 0, delivery_groups is 22), and each when branch and mask bit is tied to that index, so
   * inserting or reordering a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address_id", "coupons",
      "delivery_charge", "driver_name", "main_state", "notes", "datetime", "placed_at", "quoted_at",
      "settled_at", "closed_at", "products", "review", "state", "store_id", "tip", "subtotal",
      "total", "grand_total", "type", "vat", "delivery_groups")

  /**
   * One Int? adapter serves id, address_id and store_id; the Double? and String? adapters below
   * are likewise shared by every property of their type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * List adapters need a parameterized type so Moshi picks the element adapter for Coupon; the
   * product and delivery-group lists are built the same way.
   */
  private val nullableListOfCouponAdapter: JsonAdapter<List<OrderApiResponse.Coupon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderApiResponse.Coupon::class.java), emptySet(), "coupons")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "deliveryCharge")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "driverName")

  private val nullableListOfProductAdapter: JsonAdapter<List<OrderApiResponse.Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderApiResponse.Product::class.java), emptySet(), "products")

  private val nullableReviewAdapter: JsonAdapter<OrderApiResponse.Review?> =
      moshi.adapter(OrderApiResponse.Review::class.java, emptySet(), "review")

  private val nullableTipAdapter: JsonAdapter<OrderApiResponse.Tip?> =
      moshi.adapter(OrderApiResponse.Tip::class.java, emptySet(), "tip")

  private val nullableListOfDeliveryGroupAdapter: JsonAdapter<List<OrderApiResponse.DeliveryGroup>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderApiResponse.DeliveryGroup::class.java), emptySet(), "deliveryGroups")

  @Volatile
  private var constructorRef: Constructor<OrderApiResponse>? =
      null

  override fun toString(): String = "GeneratedJsonAdapter(OrderApiResponse)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): OrderApiResponse {
    // Each local starts as null and stays null if its key is missing; whether the property then
    // gets null or its declared default is decided by mask0, not by these values.
    var id: Int? = null
    var addressId: Int? = null
    var coupons: List<OrderApiResponse.Coupon>? = null
    var deliveryCharge: Double? = null
    var driverName: String? = null
    var mainState: String? = null
    var notes: String? = null
    var datetime: String? = null
    var placedAt: String? = null
    var quotedAt: String? = null
    var settledAt: String? = null
    var closedAt: String? = null
    var products: List<OrderApiResponse.Product>? = null
    var review: OrderApiResponse.Review? = null
    var state: String? = null
    var storeId: Int? = null
    var tip: OrderApiResponse.Tip? = null
    var subtotal: Double? = null
    var total: Double? = null
    var grandTotal: String? = null
    var type: String? = null
    var vat: Double? = null
    var deliveryGroups: List<OrderApiResponse.DeliveryGroup>? = null
    // mask0 starts with all 32 bits set, and branch n clears bit n, so a bit still set later means
    // key n never appeared. A key sent as JSON null still clears its bit, so an explicit null
    // overrides the property default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          // Clears bit 0: 0xfffffffe is -1 with only the lowest bit off.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // address_id
          addressId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // coupons
          coupons = nullableListOfCouponAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // delivery_charge
          deliveryCharge = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // driver_name
          driverName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // main_state
          mainState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // notes
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // datetime
          datetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // placed_at
          placedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // quoted_at
          quotedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // settled_at
          settledAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // closed_at
          closedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // products
          products = nullableListOfProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // review
          review = nullableReviewAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // state
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // store_id
          storeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // tip
          tip = nullableTipAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // subtotal
          subtotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // total
          total = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        // grand_total goes through the String? adapter while subtotal and total use Double?, so it
        // reaches the property as text.
        19 -> {
          // grand_total
          grandTotal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // vat
          vat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // delivery_groups
          deliveryGroups = nullableListOfDeliveryGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Keys not in options (selectName gives -1) are skipped together with their value,
          // nested content included, so unknown fields never stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject requires the object to be closed; after it, mask0 holds one set bit for each
    // missing key.
    reader.endObject()
    // 0xff800000 is -1 with the low 23 bits cleared, meaning every one of the 23 keys was present.
    // Example: a payload with only id leaves mask0 at 0xfffffffe, so it takes the else branch.
    if (mask0 == 0xff800000.toInt()) {
      return OrderApiResponse(
        id = id,
        addressId = addressId,
        coupons = coupons,
        deliveryCharge = deliveryCharge,
        driverName = driverName,
        mainState = mainState,
        notes = notes,
        datetime = datetime,
        placedAt = placedAt,
        quotedAt = quotedAt,
        settledAt = settledAt,
        closedAt = closedAt,
        products = products,
        review = review,
        state = state,
        storeId = storeId,
        tip = tip,
        subtotal = subtotal,
        total = total,
        grandTotal = grandTotal,
        type = type,
        vat = vat,
        deliveryGroups = deliveryGroups,
      )
    } else {
      // Some fields were absent: use the synthetic constructor so their defaults apply.
      val localConstructor = constructorRef ?:
          (OrderApiResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, Double::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, OrderApiResponse.Review::class.java, String::class.java,
          Int::class.javaObjectType, OrderApiResponse.Tip::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
      // Arguments follow the property order, then mask0 and a null marker; Kotlin's defaults
      // constructor substitutes the declared default for each parameter whose bit is set and
      // ignores the null passed there. In the id-only example bits 1 to 22 are set, so every
      // property except id takes its default.
      return localConstructor.newInstance(
          id,
          addressId,
          coupons,
          deliveryCharge,
          driverName,
          mainState,
          notes,
          datetime,
          placedAt,
          quotedAt,
          settledAt,
          closedAt,
          products,
          review,
          state,
          storeId,
          tip,
          subtotal,
          total,
          grandTotal,
          type,
          vat,
          deliveryGroups,
          mask0,
          null
      )
    }
  }

  /**
   * fromJson never returns null, and this method likewise rejects a null order outright; callers
   * that need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrderApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All 23 keys are written in options order whatever their values; null properties go through
    // the nullable adapters, so whether their keys appear depends on the writer's serializeNulls
    // setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.addressId)
    writer.name("coupons")
    nullableListOfCouponAdapter.toJson(writer, value_.coupons as List<OrderApiResponse.Coupon>?)
    writer.name("delivery_charge")
    nullableDoubleAdapter.toJson(writer, value_.deliveryCharge)
    writer.name("driver_name")
    nullableStringAdapter.toJson(writer, value_.driverName)
    writer.name("main_state")
    nullableStringAdapter.toJson(writer, value_.mainState)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("datetime")
    nullableStringAdapter.toJson(writer, value_.datetime)
    writer.name("placed_at")
    nullableStringAdapter.toJson(writer, value_.placedAt)
    writer.name("quoted_at")
    nullableStringAdapter.toJson(writer, value_.quotedAt)
    writer.name("settled_at")
    nullableStringAdapter.toJson(writer, value_.settledAt)
    writer.name("closed_at")
    nullableStringAdapter.toJson(writer, value_.closedAt)
    writer.name("products")
    nullableListOfProductAdapter.toJson(writer, value_.products as List<OrderApiResponse.Product>?)
    writer.name("review")
    nullableReviewAdapter.toJson(writer, value_.review)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("store_id")
    nullableIntAdapter.toJson(writer, value_.storeId)
    writer.name("tip")
    nullableTipAdapter.toJson(writer, value_.tip)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, value_.subtotal)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.name("grand_total")
    nullableStringAdapter.toJson(writer, value_.grandTotal)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("vat")
    nullableDoubleAdapter.toJson(writer, value_.vat)
    writer.name("delivery_groups")
    nullableListOfDeliveryGroupAdapter.toJson(writer, value_.deliveryGroups as List<OrderApiResponse.DeliveryGroup>?)
    writer.endObject()
  }
}
