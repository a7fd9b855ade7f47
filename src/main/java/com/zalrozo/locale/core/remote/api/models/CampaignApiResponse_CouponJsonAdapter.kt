/*
 * Converts coupon JSON objects to and from CampaignApiResponse.Coupon across fifteen snake_case
 * keys. Reading delegates each known key to a per-type adapter from the Moshi instance, including
 * a nested adapter for Coupon.Images, skips unknown keys, and clears one mask bit per key seen. A
 * fully populated object is built through the primary constructor. Anything less goes through a
 * cached reflective constructor that applies defaults for the bits still set. Writing emits the
 * same fifteen keys in the order of the options list.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignApiResponse_CouponJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignApiResponse.Coupon>() {
  /**
   * Position i in this list is both the when branch index and the mask bit 1 shl i, so the list,
   * the branches and the bit constants must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed_payment_methods",
      "available_end_time", "available_start_time", "description", "discount", "end_date", "id",
      "images", "modal_title", "name", "promoted", "start_date", "subtype", "terms", "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "allowedPaymentMethods")

  /**
   * This one adapter is shared by all seven String-typed keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availableEndTime")

  /**
   * discount is read as a Double, so an integral value such as 10 becomes 10.0 and is written back
   * as 10.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discount")

  /**
   * end_date, modal_title and start_date go through Moshi's Object adapter, so each arrives in
   * whatever plain JSON form the payload holds (string, Double, map, list, boolean or null) rather
   * than as a parsed date.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "endDate")

  /**
   * id is read as an Int, so a fractional or out-of-range number makes the whole coupon read fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableImagesAdapter: JsonAdapter<CampaignApiResponse.Coupon.Images?> =
      moshi.adapter(CampaignApiResponse.Coupon.Images::class.java, emptySet(), "images")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "promoted")

  @Volatile
  private var constructorRef: Constructor<CampaignApiResponse.Coupon>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CampaignApiResponse.Coupon").append(')') }

  override fun fromJson(reader: JsonReader): CampaignApiResponse.Coupon {
    // Every bit starts set (missing) and each key read clears its own bit; a key given as JSON
    // null still clears it and overrides the default with null.
    var mask0 = -1
    reader.beginObject()
    var allowedPaymentMethods: List<String>? = null
    var availableEndTime: String? = null
    var availableStartTime: String? = null
    var description: String? = null
    var discount: Double? = null
    var endDate: Any? = null
    var id: Int? = null
    var images: CampaignApiResponse.Coupon.Images? = null
    var modalTitle: Any? = null
    var name: String? = null
    var promoted: Boolean? = null
    var startDate: Any? = null
    var subtype: String? = null
    var terms: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allowedPaymentMethods = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
          }
        1 -> {
          availableEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
          }
        2 -> {
          availableStartTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
          }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
          }
        4 -> {
          discount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
          }
        5 -> {
          endDate = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
          }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
          }
        7 -> {
          // images is parsed by the nested Coupon.Images adapter; an exception there aborts this
          // coupon and, through the list adapter, the enclosing campaign.
          images = nullableImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
          }
        8 -> {
          modalTitle = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
          }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
          }
        10 -> {
          promoted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
          }
        11 -> {
          startDate = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
          }
        12 -> {
          subtype = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
          }
        13 -> {
          terms = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
          }
        14 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with the low fifteen bits cleared. If, say, images (0x80) and promoted
    // (0x400) are absent, mask0 is 0xffff8480, and the reflective constructor fills those two from
    // their defaults.
    if (mask0 == 0xffff8000.toInt()) {
      return CampaignApiResponse.Coupon(
        allowedPaymentMethods = allowedPaymentMethods,
        availableEndTime = availableEndTime,
        availableStartTime = availableStartTime,
        description = description,
        discount = discount,
        endDate = endDate,
        id = id,
        images = images,
        modalTitle = modalTitle,
        name = name,
        promoted = promoted,
        startDate = startDate,
        subtype = subtype,
        terms = terms,
        type = type
      )
    }

    // The parameter types list the fifteen properties in declaration order, then the int mask and
    // the marker. If Coupon's constructor changes without this list, the lookup throws
    // NoSuchMethodException the first time a partial payload arrives.
    @Suppress("UNCHECKED_CAST")
    val constructor = constructorRef ?:
        CampaignApiResponse.Coupon::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, String::class.java, String::class.java,
            Double::class.javaObjectType, Any::class.java, Int::class.javaObjectType,
            CampaignApiResponse.Coupon.Images::class.java, Any::class.java, String::class.java,
            Boolean::class.javaObjectType, Any::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(
      allowedPaymentMethods,
      availableEndTime,
      availableStartTime,
      description,
      discount,
      endDate,
      id,
      images,
      modalTitle,
      name,
      promoted,
      startDate,
      subtype,
      terms,
      type,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignApiResponse.Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and Any-typed values are written
    // back in the same plain form they were read in.
    writer.beginObject()
    writer.name("allowed_payment_methods")
    nullableListOfStringAdapter.toJson(writer, value_.allowedPaymentMethods)
    writer.name("available_end_time")
    nullableStringAdapter.toJson(writer, value_.availableEndTime)
    writer.name("available_start_time")
    nullableStringAdapter.toJson(writer, value_.availableStartTime)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("end_date")
    nullableAnyAdapter.toJson(writer, value_.endDate)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("modal_title")
    nullableAnyAdapter.toJson(writer, value_.modalTitle)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("promoted")
    nullableBooleanAdapter.toJson(writer, value_.promoted)
    writer.name("start_date")
    nullableAnyAdapter.toJson(writer, value_.startDate)
    writer.name("subtype")
    nullableStringAdapter.toJson(writer, value_.subtype)
    writer.name("terms")
    nullableStringAdapter.toJson(writer, value_.terms)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
