/*
 * Converts the images object of a mail API response between JSON and MailApiResponseItem.Images,
 * reading the keys card, original and thumb as nullable strings. fromJson records which keys
 * appeared in a bit mask. When all three appeared it calls the constructor directly. Otherwise it
 * uses the defaults constructor, looked up by reflection once and then cached in constructorRef so
 * later calls skip the lookup.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MailApiResponseItem_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MailApiResponseItem.Images>() {
  /**
   * Key order fixes the indexes selectName returns: card is 0, original is 1 and thumb is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "original", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "card")

  @Volatile
  private var constructorRef: Constructor<MailApiResponseItem.Images>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MailApiResponseItem.Images").append(')') }

  override fun fromJson(reader: JsonReader): MailApiResponseItem.Images {
    var card: String? = null
    var original: String? = null
    var thumb: String? = null
    // Starts with every bit set, and each key read clears its bit, so a key given as an explicit
    // null still counts as present and does not fall back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          card = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x01).inv()
        }
        1 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02).inv()
        }
        2 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is the mask with exactly the low three bits cleared. For {"card":"a"} the mask
    // ends as 0xfffffffe, so the reflective path runs and original and thumb take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were read
      return MailApiResponseItem.Images(
          card = card,
          original = original,
          thumb = thumb
      )
    }
    // Reflection fallback through the synthetic defaults constructor, using
    // `Util.DEFAULT_CONSTRUCTOR_MARKER`.
    @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    val localConstructor: Constructor<MailApiResponseItem.Images> = this.constructorRef ?:
        MailApiResponseItem.Images::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 tell the synthetic constructor which parameters to replace with
    // their defaults, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        card,
        original,
        thumb,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MailApiResponseItem.Images?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    nullableStringAdapter.toJson(writer, value.card)
    writer.name("original")
    nullableStringAdapter.toJson(writer, value.original)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value.thumb)
    writer.endObject()
  }
}
