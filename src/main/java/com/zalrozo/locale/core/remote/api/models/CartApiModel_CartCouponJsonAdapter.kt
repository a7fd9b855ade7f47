/*
 * Converts a cart coupon JSON object to and from CartApiModel.CartCoupon with Moshi, using one
 * nested adapter per value type. Reading records each of the eight known keys in a local and
 * clears a matching bit in a mask, skipping any other key. When all eight keys were seen, the
 * constructor is called directly; otherwise the Kotlin defaults constructor is looked up once by
 * reflection, cached, and given the mask so absent fields keep their defaults. Writing emits all
 * eight keys in option order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartApiModel_CartCouponJsonAdapter(moshi: Moshi) : JsonAdapter<CartApiModel.CartCoupon>() {
      /**
       * Index order here must match the when branches and mask bits in fromJson.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("applied_discount", "coupon_id",
      "discount", "id", "images", "name", "subtype", "type")

      private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "appliedDiscount")

      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "couponId")

      private val nullableImagesApiResponseAdapter: JsonAdapter<ImagesApiResponse?> =
          moshi.adapter(ImagesApiResponse::class.java, emptySet(), "images")

      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

      /**
       * Holds the defaults constructor after the first partial object is read, so reflection runs
       * once per adapter in the usual case.
       */
      @Volatile
      private var constructorRef: Constructor<CartApiModel.CartCoupon>? = null

      /**
       * 45 is the exact built length: 21 for the prefix, 23 for the nested class name, 1 for the
       * parenthesis.
       */
      override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CartApiModel.CartCoupon").append(')')
      }

      override fun fromJson(reader: JsonReader): CartApiModel.CartCoupon {
        var localAppliedDiscount: Double? = null
        var localCouponId: Int? = null
        var localDiscount: Double? = null
        var localId: Int? = null
        var localImages: ImagesApiResponse? = null
        var localName: String? = null
        var localSubtype: String? = null
        var localType: String? = null
        // Starts with all bits set; bits 0 to 7 are cleared as their keys are read, whether the
        // value is null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              localAppliedDiscount = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              localCouponId = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              localDiscount = nullableDoubleAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              localId = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
              localImages = nullableImagesApiResponseAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
              localName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
              localSubtype = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
              localType = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffff7f.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // 0xffffff00 means all eight keys were present. If only "images" is missing, bit 4 stays
        // set, the mask is 0xffffff10, and the reflective branch runs so images gets its default.
        return if (mask0 == 0xffffff00.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          CartApiModel.CartCoupon(
              localAppliedDiscount,
              localCouponId,
              localDiscount,
              localId,
              localImages,
              localName,
              localSubtype,
              localType
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<CartApiModel.CartCoupon> = this.constructorRef ?:
              CartApiModel.CartCoupon::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
              ImagesApiResponse::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter list ends with a primitive int mask and Moshi's marker type,
              // matching the Kotlin defaults constructor.
              this.constructorRef = it }
          // The mask selects which arguments are replaced by defaults; the final null fills the
          // marker slot.
          localConstructor.newInstance(
              localAppliedDiscount,
              localCouponId,
              localDiscount,
              localId,
              localImages,
              localName,
              localSubtype,
              localType,
              mask0,
              null
          )
        }
      }

      /**
       * Throws on a null coupon; nullable lists of coupons reach this only through Moshi's list
       * adapter, which handles null elements itself.
       */
      override fun toJson(writer: JsonWriter, value: CartApiModel.CartCoupon?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applied_discount")
        nullableDoubleAdapter.toJson(writer, value.appliedDiscount)
        writer.name("coupon_id")
        nullableIntAdapter.toJson(writer, value.couponId)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value.discount)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("images")
        nullableImagesApiResponseAdapter.toJson(writer, value.images)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value.subtype)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
      }
    }
