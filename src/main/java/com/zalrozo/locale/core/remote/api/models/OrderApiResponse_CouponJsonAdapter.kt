/*
 * Converts a coupon JSON object to and from OrderApiResponse.Coupon in a single pass. Each of the
 * 8 keys is matched by its index in options, decoded by a shared delegate adapter, and recorded by
 * clearing its bit in mask0. When every key is present the primary constructor is called. If any
 * key is missing, the cached defaults constructor is used instead so that property gets its
 * declared default.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderApiResponse_CouponJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderApiResponse.Coupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applied_discount", "coupon_id",
      "discount", "id", "images", "name", "subtype", "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "appliedDiscount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "couponId")

  /**
   * images is a nested object, decoded by whatever adapter Moshi supplies for Coupon.Images.
   */
  private val nullableImagesAdapter: JsonAdapter<OrderApiResponse.Coupon.Images?> =
      moshi.adapter(OrderApiResponse.Coupon.Images::class.java, emptySet(), "images")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Cached after the first coupon with a missing key; volatile so other threads see it, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderApiResponse.Coupon>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderApiResponse.Coupon)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): OrderApiResponse.Coupon {
    // These locals hold parsed values only; whether a key was missing or sent as null is tracked
    // by mask0.
    var appliedDiscount: Double? = null
    var couponId: Int? = null
    var discount: Double? = null
    var id: Int? = null
    var images: OrderApiResponse.Coupon.Images? = null
    var name: String? = null
    var subtype: String? = null
    var type: String? = null
    // Bits 0 to 7 track the 8 keys in options order; a key sent as JSON null still clears its bit,
    // so the property becomes null instead of its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // applied_discount
          appliedDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // coupon_id
          couponId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // discount
          discount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // images
          images = nullableImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // subtype
          subtype = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown keys are dropped along with their whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means the low 8 bits are all cleared. Example: a coupon lacking only images
    // leaves bit 4 set, so mask0 is 0xffffff10 and the else branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      return OrderApiResponse.Coupon(
        appliedDiscount = appliedDiscount,
        couponId = couponId,
        discount = discount,
        id = id,
        images = images,
        name = name,
        subtype = subtype,
        type = type,
      )
    } else {
      // Some fields were absent: use the synthetic constructor so their defaults apply.
      val localConstructor = constructorRef ?:
          (OrderApiResponse.Coupon::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          OrderApiResponse.Coupon.Images::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it })
      // With mask0 at 0xffffff10, only images takes its declared default; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          appliedDiscount,
          couponId,
          discount,
          id,
          images,
          name,
          subtype,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 8 keys in options order; a null coupon is rejected unless the adapter is wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrderApiResponse.Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applied_discount")
    nullableDoubleAdapter.toJson(writer, value_.appliedDiscount)
    writer.name("coupon_id")
    nullableIntAdapter.toJson(writer, value_.couponId)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("subtype")
    nullableStringAdapter.toJson(writer, value_.subtype)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
