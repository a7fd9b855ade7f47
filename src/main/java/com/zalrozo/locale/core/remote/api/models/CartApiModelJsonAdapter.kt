/*
 * Converts a cart JSON object to and from CartApiModel using Moshi, delegating each field to a
 * nested adapter built once in the constructor. Reading collects each known key into a local
 * variable, clearing one bit per key in an int mask; unknown keys are skipped. If every one of the
 * 22 keys was seen, the data class constructor is called directly; otherwise the Kotlin defaults
 * constructor is found by reflection, cached, and passed the mask so unseen fields take their
 * declared defaults. Writing emits every property under its JSON key, in the same order as the
 * read options.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CartApiModel>() {
      /**
       * The position of each name here is the index selectName returns, so it must stay in step
       * with the when branches in fromJson and with the mask bit each branch clears; reordering
       * one means reordering all three.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("address_id",
      "allowed_payment_methods", "coupons", "datetime", "notes", "delivery_charge",
      "future_delivery_in_days", "minimum_order_total", "minimum_order_total_error_message",
      "minimum_order_total_reached", "affiliate_membership", "products", "store_id",
      "valid_store_ids", "subtotal", "tip_amount", "total", "type", "grand_total", "vat",
      "delivery_groups", "suggested_coupon_ids")

      /**
       * One adapter is shared by every Int? field: address_id, future_delivery_in_days and
       * store_id; the last argument only names the field in Moshi error messages.
       */
      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

      private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowedPaymentMethods")

      private val nullableListOfCartCouponAdapter:
          JsonAdapter<List<CartApiModel.CartCoupon>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, CartApiModel.CartCoupon::class.java),
          emptySet(), "cartCoupons")

      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "datetime")

      private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "deliveryCharge")

      private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
          moshi.adapter(Boolean::class.javaObjectType, emptySet(), "minimumOrderTotalReached")

      private val nullableListOfProductAdapter: JsonAdapter<List<CartApiModel.Product>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, CartApiModel.Product::class.java),
          emptySet(), "products")

      /**
       * Shared by valid_store_ids and suggested_coupon_ids, which both map to lists of boxed Int.
       */
      private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "validStoreIds")

      private val nullableListOfDeliveryGroupAdapter: JsonAdapter<List<CartApiModel.DeliveryGroup>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CartApiModel.DeliveryGroup::class.java),
          emptySet(), "deliveryGroups")

      /**
       * Caches the reflective defaults constructor after its first lookup; concurrent first calls
       * may each look it up, but they store the same constructor.
       */
      @Volatile
      private var constructorRef: Constructor<CartApiModel>? = null

      /**
       * The capacity 34 is the exact length of the built text: 21 for the prefix, 12 for the class
       * name, 1 for the closing parenthesis.
       */
      override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CartApiModel").append(')')
      }

      /**
       * Every local starts as null, so a key that is absent and a key whose value is JSON null
       * look alike here; only the mask tells them apart.
       */
      override fun fromJson(reader: JsonReader): CartApiModel {
        var localAddressId: Int? = null
        var localAllowedPaymentMethods: List<String?>? = null
        var localCartCoupons: List<CartApiModel.CartCoupon?>? = null
        var localDatetime: String? = null
        var localNotes: String? = null
        var localDeliveryCharge: Double? = null
        var localFutureDeliveryInDays: Int? = null
        var localMinimumOrderTotal: Double? = null
        var localMinimumOrderTotalErrorMessage: String? = null
        var localMinimumOrderTotalReached: Boolean? = null
        var localAffiliateMembership: Boolean? = null
        var localProducts: List<CartApiModel.Product?>? = null
        var localStoreId: Int? = null
        var localValidStoreIds: List<Int?>? = null
        var localSubtotal: Double? = null
        var localTipAmount: Double? = null
        var localTotal: Double? = null
        var localType: String? = null
        var localGrandTotal: String? = null
        var localVat: Double? = null
        var localDeliveryGroups: List<CartApiModel.DeliveryGroup?>? = null
        var localSuggestedCouponsIds: List<Int?>? = null
        // All 32 bits start set; bit n is cleared when option n is read, so bits 0 to 21 left set
        // mark the parameters that should use their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns the option index for a known key, or -1 for any other name.
          when (reader.selectName(options)) {
            0 -> {
              localAddressId = nullableIntAdapter.fromJson(reader)
              // The bit is cleared even when the value is JSON null, so an explicit null is passed
              // to the constructor instead of the default; a repeated key overwrites the local and
              // clears an already cleared bit.
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              localAllowedPaymentMethods = nullableListOfStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              localCartCoupons = nullableListOfCartCouponAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              localDatetime = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
              localNotes = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
              localDeliveryCharge = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
              localFutureDeliveryInDays = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
              localMinimumOrderTotal = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffff7f.toInt()
            }
            8 -> {
              localMinimumOrderTotalErrorMessage = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffeff.toInt()
            }
            9 -> {
              localMinimumOrderTotalReached = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
              localAffiliateMembership = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
              localProducts = nullableListOfProductAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffff7ff.toInt()
            }
            12 -> {
              localStoreId = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffefff.toInt()
            }
            13 -> {
              localValidStoreIds = nullableListOfIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffdfff.toInt()
            }
            14 -> {
              localSubtotal = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffbfff.toInt()
            }
            15 -> {
              localTipAmount = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xffff7fff.toInt()
            }
            16 -> {
              localTotal = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffeffff.toInt()
            }
            17 -> {
              localType = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffdffff.toInt()
            }
            18 -> {
              // grand_total is read as a string, while total, subtotal and vat are read as
              // doubles.
              localGrandTotal = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffbffff.toInt()
            }
            19 -> {
              localVat = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xfff7ffff.toInt()
            }
            20 -> {
              localDeliveryGroups = nullableListOfDeliveryGroupAdapter.fromJson(reader)
              mask0 = mask0 and 0xffefffff.toInt()
            }
            21 -> {
              localSuggestedCouponsIds = nullableListOfIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xffdfffff.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue consumes the whole value, including nested objects or arrays, so the
              // next hasNext sees the following key.
              reader.skipValue()
            }
          }
        }
        // Fails if the object is not closed here, so a malformed trailing structure is reported
        // rather than ignored.
        reader.endObject()
        // 0xffc00000 is the mask with bits 0 to 21 all cleared, meaning all 22 keys were present.
        // For example, a body with only "products" and "total" clears bits 11 and 16, giving
        // 0xfffef7ff, so the reflective branch runs and the other 20 parameters get defaults.
        return if (mask0 == 0xffc00000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          CartApiModel(
              localAddressId,
              localAllowedPaymentMethods,
              localCartCoupons,
              localDatetime,
              localNotes,
              localDeliveryCharge,
              localFutureDeliveryInDays,
              localMinimumOrderTotal,
              localMinimumOrderTotalErrorMessage,
              localMinimumOrderTotalReached,
              localAffiliateMembership,
              localProducts,
              localStoreId,
              localValidStoreIds,
              localSubtotal,
              localTipAmount,
              localTotal,
              localType,
              localGrandTotal,
              localVat,
              localDeliveryGroups,
              localSuggestedCouponsIds
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<CartApiModel> = this.constructorRef ?:
              CartApiModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              List::class.java, List::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
              String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              List::class.java, Int::class.javaObjectType, List::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              String::class.java, String::class.java, Double::class.javaObjectType, List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup asks for the 22 parameter types, then a primitive int mask, then
              // Moshi's marker type, which is the shape of the synthetic defaults constructor
              // Kotlin generates.
              this.constructorRef = it }
          // The mask decides, bit by bit, whether the passed value or the declared default is
          // used; the trailing null fills the marker parameter.
          localConstructor.newInstance(
              localAddressId,
              localAllowedPaymentMethods,
              localCartCoupons,
              localDatetime,
              localNotes,
              localDeliveryCharge,
              localFutureDeliveryInDays,
              localMinimumOrderTotal,
              localMinimumOrderTotalErrorMessage,
              localMinimumOrderTotalReached,
              localAffiliateMembership,
              localProducts,
              localStoreId,
              localValidStoreIds,
              localSubtotal,
              localTipAmount,
              localTotal,
              localType,
              localGrandTotal,
              localVat,
              localDeliveryGroups,
              localSuggestedCouponsIds,
              mask0,
              null
          )
        }
      }

      /**
       * A null value is rejected because this adapter writes only objects; callers that need nulls
       * wrap it with nullSafe.
       */
      override fun toJson(writer: JsonWriter, value: CartApiModel?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its property is null; whether those null entries reach
        // the output depends on the writer's serializeNulls setting.
        writer.name("address_id")
        nullableIntAdapter.toJson(writer, value.addressId)
        writer.name("allowed_payment_methods")
        // The casts only change the static element type to match the adapter; generics are erased,
        // so no element is checked at runtime.
        nullableListOfStringAdapter.toJson(writer, value.allowedPaymentMethods as List<String>?)
        writer.name("coupons")
        nullableListOfCartCouponAdapter.toJson(writer, value.cartCoupons as List<CartApiModel.CartCoupon>?)
        writer.name("datetime")
        nullableStringAdapter.toJson(writer, value.datetime)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("delivery_charge")
        nullableDoubleAdapter.toJson(writer, value.deliveryCharge)
        writer.name("future_delivery_in_days")
        nullableIntAdapter.toJson(writer, value.futureDeliveryInDays)
        writer.name("minimum_order_total")
        nullableDoubleAdapter.toJson(writer, value.minimumOrderTotal)
        writer.name("minimum_order_total_error_message")
        nullableStringAdapter.toJson(writer, value.minimumOrderTotalErrorMessage)
        writer.name("minimum_order_total_reached")
        nullableBooleanAdapter.toJson(writer, value.minimumOrderTotalReached)
        writer.name("affiliate_membership")
        nullableBooleanAdapter.toJson(writer, value.affiliateMembership)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value.products as List<CartApiModel.Product>?)
        writer.name("store_id")
        nullableIntAdapter.toJson(writer, value.storeId)
        writer.name("valid_store_ids")
        nullableListOfIntAdapter.toJson(writer, value.validStoreIds as List<Int>?)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value.subtotal)
        writer.name("tip_amount")
        nullableDoubleAdapter.toJson(writer, value.tipAmount)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value.total)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        // Written back as a string, matching how fromJson reads it.
        writer.name("grand_total")
        nullableStringAdapter.toJson(writer, value.grandTotal)
        writer.name("vat")
        nullableDoubleAdapter.toJson(writer, value.vat)
        writer.name("delivery_groups")
        nullableListOfDeliveryGroupAdapter.toJson(writer, value.deliveryGroups as List<CartApiModel.DeliveryGroup>?)
        writer.name("suggested_coupon_ids")
        nullableListOfIntAdapter.toJson(writer, value.suggestedCouponsIds as List<Int>?)
        writer.endObject()
      }
    }
