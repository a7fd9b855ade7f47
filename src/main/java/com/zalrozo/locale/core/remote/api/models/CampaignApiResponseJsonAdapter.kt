/*
 * Converts campaign JSON objects to and from CampaignApiResponse, mapping snake_case keys such as
 * cto_button_label onto the Kotlin properties. Reading walks the object once and hands each known
 * key to a delegate adapter that the Moshi instance supplies at construction. It also records
 * which keys appeared in a bit mask. When every key was seen the primary constructor is called
 * directly; otherwise a reflectively found constructor receives the mask so that missing
 * properties take their declared defaults. Writing emits all eight keys in a fixed order through
 * the same delegates.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignApiResponse>() {
  /**
   * The position of each name fixes the index selectName returns, and that index is both the when
   * branch and the mask bit (index i clears bit 1 shl i), so a change here must keep all three in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background",
      "coupons", "cto_button_label", "description", "id", "name", "token", "valid")

  private val nullableBackgroundAdapter: JsonAdapter<CampaignApiResponse.Background?> =
      moshi.adapter(CampaignApiResponse.Background::class.java, emptySet(), "background")

  private val nullableListOfCouponAdapter: JsonAdapter<List<CampaignApiResponse.Coupon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CampaignApiResponse.Coupon::class.java), emptySet(), "coupons")

  /**
   * This one String adapter is shared by cto_button_label, description, name and token.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ctoButtonLabel")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "valid")

  /**
   * The reflective constructor is cached lazily; two threads may both look it up, and each result
   * works, so whichever assignment lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignApiResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CampaignApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): CampaignApiResponse {
    // All bits start set, meaning every parameter is missing, and each key read clears its bit. A
    // key present with a JSON null therefore counts as supplied and passes null rather than the
    // default, while a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    var background: CampaignApiResponse.Background? = null
    var coupons: List<CampaignApiResponse.Coupon>? = null
    var ctoButtonLabel: String? = null
    var description: String? = null
    var id: Int? = null
    var name: String? = null
    var token: String? = null
    var valid: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          background = nullableBackgroundAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
          }
        1 -> {
          coupons = nullableListOfCouponAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
          }
        2 -> {
          ctoButtonLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
          }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
          }
        4 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
          }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
          }
        6 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
          }
        7 -> {
          valid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals ~0xff only when all eight low bits are clear, i.e. every key was present; a
    // payload lacking token leaves 0x40 set, giving ~0xbf, and takes the reflective path.
    if (mask0 == 0x000000ff.inv()) {
      return CampaignApiResponse(
        background = background,
        coupons = coupons,
        ctoButtonLabel = ctoButtonLabel,
        description = description,
        id = id,
        name = name,
        token = token,
        valid = valid
      )
    }

    // Kotlin's default-argument constructor takes the eight values plus the int mask and a marker;
    // set bits tell it which parameters to replace with defaults, so the null passed for a missing
    // key is ignored.
    @Suppress("UNCHECKED_CAST")
    val constructor = constructorRef ?:
        CampaignApiResponse::class.java.getDeclaredConstructor(CampaignApiResponse.Background::class.java,
            List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(
      background,
      coupons,
      ctoButtonLabel,
      description,
      id,
      name,
      token,
      valid,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is handed to its delegate, nulls included; whether null pairs appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("background")
    nullableBackgroundAdapter.toJson(writer, value_.background)
    writer.name("coupons")
    nullableListOfCouponAdapter.toJson(writer, value_.coupons)
    writer.name("cto_button_label")
    nullableStringAdapter.toJson(writer, value_.ctoButtonLabel)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("valid")
    nullableBooleanAdapter.toJson(writer, value_.valid)
    writer.endObject()
  }
}
