/*
 * Converts BannerApiResponse to and from a JSON object with thirteen snake_case keys. Each key
 * maps to a nullable property through a per-type delegate adapter, which is obtained from Moshi
 * once at construction. fromJson collects values into local variables while a bitmask records
 * which keys appeared. If every key was seen, it calls the constructor directly; otherwise it
 * calls the class's defaults constructor through reflection, so that absent keys take their
 * declared defaults. That reflective constructor is looked up on first need and cached in
 * constructorRef, and toJson writes all thirteen keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.BannerApiResponse.ImagePaths
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse.ModalWindow
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse.SocialData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerApiResponse>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the branch
   * numbers in fromJson and the bit that each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "action_type", "active",
      "active_on_mobile", "id", "image_paths", "image_url", "modal_window", "name", "position",
      "region", "social_data", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableImagePathsAdapter: JsonAdapter<ImagePaths?> =
      moshi.adapter(ImagePaths::class.java, emptySet(), "imagePaths")

  /**
   * imageUrl has no fixed type, so this adapter yields whatever plain value the JSON holds, such
   * as a String, Map or List, or a Double for numbers.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "imageUrl")

  private val nullableModalWindowAdapter: JsonAdapter<ModalWindow?> =
      moshi.adapter(ModalWindow::class.java, emptySet(), "modalWindow")

  private val nullableSocialDataAdapter: JsonAdapter<SocialData?> =
      moshi.adapter(SocialData::class.java, emptySet(), "socialData")

  @Volatile
  private var constructorRef: Constructor<BannerApiResponse>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BannerApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BannerApiResponse {
    var action: String? = null
    var actionType: String? = null
    var active: Boolean? = null
    var activeOnMobile: Boolean? = null
    var id: Int? = null
    var imagePaths: ImagePaths? = null
    var imageUrl: Any? = null
    var modalWindow: ModalWindow? = null
    var name: String? = null
    var position: Int? = null
    var region: String? = null
    var socialData: SocialData? = null
    var text: String? = null
    // Starts with all 32 bits set, and each recognised key clears bit n for its index n, so a set
    // bit among the low 13 means that key never appeared. A key present with a JSON null still
    // clears its bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          activeOnMobile = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imagePaths = nullableImagePathsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modalWindow = nullableModalWindowAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          region = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          socialData = nullableSocialDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with bits 0 to 12 cleared, which is reached only when all thirteen keys
    // were read. For example, a body with only "id" and "name" ends with mask0 at 0xfffffeef and
    // falls through to the reflective path.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return BannerApiResponse(
          action = action,
          actionType = actionType,
          active = active,
          activeOnMobile = activeOnMobile,
          id = id,
          imagePaths = imagePaths,
          imageUrl = imageUrl,
          modalWindow = modalWindow,
          name = name,
          position = position,
          region = region,
          socialData = socialData,
          text = text
      )
    }
    // Reflectively invoke the synthetic defaults constructor, then the constructor w/ all arguments.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BannerApiResponse> = this.constructorRef ?:
        BannerApiResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
        ImagePaths::class.java, Any::class.java, ModalWindow::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, SocialData::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor here lets later partial bodies skip the lookup. Its parameter
        // list is the thirteen property types in declaration order, plus an int mask and the
        // marker class. That list must change whenever the BannerApiResponse constructor does, or
        // getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it }
    // The mask tells the defaults constructor which arguments to replace with their defaults, and
    // the trailing null fills the marker parameter slot.
    return localConstructor.newInstance(action, actionType, active, activeOnMobile, id, imagePaths,
        imageUrl, modalWindow, name, position, region, socialData, text, mask0, null)
  }

  /**
   * Writes the keys in the same order as options. Null properties go to the writer like any other
   * value, and with Moshi's default writer settings such a key is omitted unless serializeNulls is
   * on.
   */
  public override fun toJson(writer: JsonWriter, value_: BannerApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("action_type")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("active_on_mobile")
    nullableBooleanAdapter.toJson(writer, value_.activeOnMobile)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("image_paths")
    nullableImagePathsAdapter.toJson(writer, value_.imagePaths)
    writer.name("image_url")
    nullableAnyAdapter.toJson(writer, value_.imageUrl)
    writer.name("modal_window")
    nullableModalWindowAdapter.toJson(writer, value_.modalWindow)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("social_data")
    nullableSocialDataAdapter.toJson(writer, value_.socialData)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
