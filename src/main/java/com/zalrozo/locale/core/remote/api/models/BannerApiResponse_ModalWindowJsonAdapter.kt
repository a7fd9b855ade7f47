/*
 * Converts a modal window banner JSON object to and from BannerApiResponse.ModalWindow using
 * Moshi. fromJson accepts keys in any order, matches the snake_case names through options to
 * fourteen local variables, and hands each value to one of five nested adapters obtained from
 * Moshi at construction. While reading, it records in a bit mask which keys appeared. That mask
 * decides whether the primary constructor is called directly or a cached reflective constructor
 * that fills in declared defaults for absent keys. toJson writes all fourteen properties back
 * under the same JSON names.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerApiResponse_ModalWindowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerApiResponse.ModalWindow>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches in fromJson and the bit each branch clears: "active" is 0 and bit 0x1, "width" is 13
   * and bit 0x2000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "auto_open", "body",
      "button_action", "button_label", "display_only_on_landing", "footer_text", "footer_title",
      "header_image_paths", "height", "id", "name", "title", "width")

  /**
   * One adapter instance serves every Boolean property: active, auto_open and
   * display_only_on_landing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "active")

  /**
   * Shared by body, button_action, button_label, name and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "body")

  /**
   * footer_text, footer_title and height are typed Any?, so they keep whatever shape the JSON
   * holds: Moshi's Object adapter yields a String, Boolean, Double, List or Map.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "footerText")

  /**
   * Parsing of the nested header_image_paths object is delegated to whatever adapter Moshi
   * supplies for HeaderImagePaths.
   */
  private val nullableHeaderImagePathsAdapter:
      JsonAdapter<BannerApiResponse.ModalWindow.HeaderImagePaths?> =
      moshi.adapter<BannerApiResponse.ModalWindow.HeaderImagePaths?>(
      BannerApiResponse.ModalWindow.HeaderImagePaths::class.java, emptySet(), "headerImagePaths")

  /**
   * Used for id and width; Moshi's Int adapter fails on a fractional or out-of-range number rather
   * than rounding it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<BannerApiResponse.ModalWindow>? = null

  /**
   * Capacity 51 is the exact length: 21 characters of prefix, 29 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BannerApiResponse.ModalWindow").append(')') }

  /**
   * Every variable starts as null, so an absent key and a key sent as JSON null differ only in the
   * mask: a present null clears its bit and passes null to the constructor, overriding any
   * declared default.
   */
  override fun fromJson(reader: JsonReader): BannerApiResponse.ModalWindow {
    var active: Boolean? = null
    var autoOpen: Boolean? = null
    var body: String? = null
    var buttonAction: String? = null
    var buttonLabel: String? = null
    var displayOnlyOnLanding: Boolean? = null
    var footerText: Any? = null
    var footerTitle: Any? = null
    var headerImagePaths: BannerApiResponse.ModalWindow.HeaderImagePaths? = null
    var height: Any? = null
    var id: Int? = null
    var name: String? = null
    var title: String? = null
    var width: Int? = null
    // -1 has all 32 bits set, and each recognised key clears its own bit, so after the loop any
    // set bit among the low 14 marks a property the JSON lacked; a repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            active = this.nullableBooleanAdapter.fromJson(reader)
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            autoOpen = this.nullableBooleanAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            body = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        3 -> {
            buttonAction = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000008.inv()
        }
        4 -> {
            buttonLabel = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000010.inv()
        }
        5 -> {
            displayOnlyOnLanding = this.nullableBooleanAdapter.fromJson(reader)
            mask = mask and 0x00000020.inv()
        }
        6 -> {
            footerText = this.nullableAnyAdapter.fromJson(reader)
            mask = mask and 0x00000040.inv()
        }
        7 -> {
            footerTitle = this.nullableAnyAdapter.fromJson(reader)
            mask = mask and 0x00000080.inv()
        }
        8 -> {
            headerImagePaths =
                this.nullableHeaderImagePathsAdapter.fromJson(reader)
            mask = mask and 0x00000100.inv()
        }
        9 -> {
            height = this.nullableAnyAdapter.fromJson(reader)
            mask = mask and 0x00000200.inv()
        }
        10 -> {
            id = this.nullableIntAdapter.fromJson(reader)
            mask = mask and 0x00000400.inv()
        }
        11 -> {
            name = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00000800.inv()
        }
        12 -> {
            title = this.nullableStringAdapter.fromJson(reader)
            mask = mask and 0x00001000.inv()
        }
        13 -> {
            width = this.nullableIntAdapter.fromJson(reader)
            mask = mask and 0x00002000.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // The value must also be consumed, whether it is a scalar, array or object, so the
            // reader lands on the next name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all 14 low bits leaves 0xffffc000, meaning every key appeared. With only id and
    // title present, the mask is -1 minus 0x400 and 0x1000, which fails this test and takes the
    // reflective path.
    if (mask == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BannerApiResponse.ModalWindow(
        active = active,
        autoOpen = autoOpen,
        body = body,
        buttonAction = buttonAction,
        buttonLabel = buttonLabel,
        displayOnlyOnLanding = displayOnlyOnLanding,
        footerText = footerText,
        footerTitle = footerTitle,
        headerImagePaths = headerImagePaths,
        height = height,
        id = id,
        name = name,
        title = title,
        width = width
      )
    } else {
      // Kotlin's default-arguments constructor takes the 14 properties, then an Int bitmask and a
      // DefaultConstructorMarker; this lookup runs once, and later calls reuse constructorRef.
      val localConstructor: Constructor<BannerApiResponse.ModalWindow> =
          this.constructorRef ?:
          BannerApiResponse.ModalWindow::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Any::class.java, Any::class.java,
          BannerApiResponse.ModalWindow.HeaderImagePaths::class.java, Any::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Each bit still set in mask makes the constructor ignore the null passed for that parameter
      // and use its declared default; the marker argument is always null.
      return localConstructor.newInstance(
          active,
          autoOpen,
          body,
          buttonAction,
          buttonLabel,
          displayOnlyOnLanding,
          footerText,
          footerTitle,
          headerImagePaths,
          height,
          id,
          name,
          title,
          width,
          mask,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Writes all fourteen names in a fixed order, however they arrived; whether null-valued
   * properties appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BannerApiResponse.ModalWindow?) {
    if (value_ == null) {
      // A null root value is rejected; a caller that needs JSON null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    this.nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("auto_open")
    this.nullableBooleanAdapter.toJson(writer, value_.autoOpen)
    writer.name("body")
    this.nullableStringAdapter.toJson(writer, value_.body)
    writer.name("button_action")
    this.nullableStringAdapter.toJson(writer, value_.buttonAction)
    writer.name("button_label")
    this.nullableStringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("display_only_on_landing")
    this.nullableBooleanAdapter.toJson(writer, value_.displayOnlyOnLanding)
    writer.name("footer_text")
    this.nullableAnyAdapter.toJson(writer, value_.footerText)
    writer.name("footer_title")
    this.nullableAnyAdapter.toJson(writer, value_.footerTitle)
    writer.name("header_image_paths")
    this.nullableHeaderImagePathsAdapter.toJson(writer, value_.headerImagePaths)
    writer.name("height")
    this.nullableAnyAdapter.toJson(writer, value_.height)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("width")
    this.nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
