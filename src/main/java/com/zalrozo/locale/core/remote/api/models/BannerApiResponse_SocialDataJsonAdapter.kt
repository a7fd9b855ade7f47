/*
 * Converts a banner's social data JSON object, with five nullable string fields, to and from
 * BannerApiResponse.SocialData. fromJson matches each name against options, reads the value with
 * the single shared String adapter, and clears one bit per key seen. Once the object is closed,
 * that mask chooses between the primary constructor and a lazily cached default-arguments
 * constructor. toJson writes the five fields back under their snake_case names.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerApiResponse_SocialDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerApiResponse.SocialData>() {
  /**
   * Positions 0 to 4 map to the when branches and to mask bits 0x1 through 0x10, so renaming or
   * reordering an entry must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "profile_id",
      "profile_image_url", "profile_name", "url")

  /**
   * Serves all five properties; created_at is kept as the raw string, with no date parsing here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<BannerApiResponse.SocialData>? = null

  /**
   * 50 is the exact length: 21 prefix characters, 28 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BannerApiResponse.SocialData").append(')') }

  override fun fromJson(reader: JsonReader): BannerApiResponse.SocialData {
    var createdAt: String? = null
    var profileId: String? = null
    var profileImageUrl: String? = null
    var profileName: String? = null
    var url: String? = null
    // -1 sets every bit; a recognised key clears its bit even when its value is JSON null, and a
    // duplicate key keeps only the last value read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            createdAt = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            profileId = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            profileImageUrl = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        3 -> {
            profileName = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000008.inv()
        }
        4 -> {
            url = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000010.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the five low bits gives 0xffffffe0. With only "url" and "profile_name" present,
    // bits 0x1, 0x2 and 0x4 stay set, so created_at, profile_id and profile_image_url fall back to
    // their declared defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BannerApiResponse.SocialData(
        createdAt = createdAt,
        profileId = profileId,
        profileImageUrl = profileImageUrl,
        profileName = profileName,
        url = url
      )
    } else {
      // The synthetic constructor takes the five Strings, then an Int bitmask and a
      // DefaultConstructorMarker; it is looked up only when some key was missing, and cached for
      // later calls.
      val localConstructor: Constructor<BannerApiResponse.SocialData> =
          this.constructorRef ?:
          BannerApiResponse.SocialData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Bits still set in mask tell Kotlin to replace the passed nulls with declared defaults; the
      // marker is always null.
      return localConstructor.newInstance(
          createdAt,
          profileId,
          profileImageUrl,
          profileName,
          url,
          mask,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Emits all five names in a fixed order; null fields are written through the String adapter, and
   * the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: BannerApiResponse.SocialData?) {
    // A null root value throws; wrap this adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("profile_id")
    this.nullableStringAdapter.toJson(writer, value_.profileId)
    writer.name("profile_image_url")
    this.nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("profile_name")
    this.nullableStringAdapter.toJson(writer, value_.profileName)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
