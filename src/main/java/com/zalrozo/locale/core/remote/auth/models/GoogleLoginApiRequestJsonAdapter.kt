/*
 * Maps GoogleLoginApiRequest to a JSON object with a required string code and an optional token
 * that fills lunchClubToken. While reading, a bitmask records whether token appeared. If it did,
 * the plain constructor is called. If not, Kotlin's default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask so that it supplies the default.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleLoginApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleLoginApiRequest>() {
  /**
   * Holds the reflective constructor after the first lookup, and it is looked up again only while
   * this is still null. It is volatile so that a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<GoogleLoginApiRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("code", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lunchClubToken")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GoogleLoginApiRequest").append(')') }

  public override fun fromJson(reader: JsonReader): GoogleLoginApiRequest {
    var code: String? = null
    var lunchClubToken: String? = null

    // All bits start set. Bit 1 (0x2) stands for lunchClubToken and is cleared once a token key is
    // read, even if its value is null.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> {
          lunchClubToken = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          _mask0 = _mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and not 0x2 gives 0xfffffffd (-3), so token was present and its value, possibly
    // null, is passed directly.
    return if (_mask0 == 0xfffffffd.toInt()) {
      GoogleLoginApiRequest(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          lunchClubToken = lunchClubToken
      )
    } else {
      val localConstructor: Constructor<GoogleLoginApiRequest> = this.constructorRef ?:
          GoogleLoginApiRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Bit 1 is still set in the mask, so the constructor uses lunchClubToken's default. The
      // marker argument is passed as null.
      localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          lunchClubToken,
          _mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both keys are always written. A null lunchClubToken goes through the nullable adapter, while
   * code uses the non-null one.
   */
  public override fun toJson(writer: JsonWriter, value_: GoogleLoginApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.lunchClubToken)
    writer.endObject()
  }
}
