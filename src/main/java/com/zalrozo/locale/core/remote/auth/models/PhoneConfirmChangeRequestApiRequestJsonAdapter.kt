/*
 * Converts PhoneConfirmChangeRequestApiRequest to and from JSON with a required "code" and an
 * optional "type". A bitmask records whether "type" was read. If so, the constructor is called
 * directly; otherwise a cached, reflectively found constructor lets type take its declared
 * default. Both fields share one string adapter and must be non-null whenever they are present.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PhoneConfirmChangeRequestApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneConfirmChangeRequestApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<PhoneConfirmChangeRequestApiRequest>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PhoneConfirmChangeRequestApiRequest")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): PhoneConfirmChangeRequestApiRequest {
    var code: String? = null
    var type: String? = null
    // Bit 1 tracks "type". "code" has no bit because it has no default, and its presence is
    // checked separately.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // The bit is cleared only after a non-null value is stored, which is what makes type!!
          // below hold.
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"code":"123","type":"phone"} the mask is -1 and ~2, which is 0xFFFFFFFD; for
    // {"code":"123"} it stays -1 and the default path runs.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      PhoneConfirmChangeRequestApiRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        type = type!!,
      )
    } else {
      val localConstructor: Constructor<PhoneConfirmChangeRequestApiRequest> =
          this.constructorRef ?:
          PhoneConfirmChangeRequestApiRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Here type is still null and bit 1 is set, so the default replaces it; a missing code fails
      // on both paths.
      localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        type,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneConfirmChangeRequestApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
