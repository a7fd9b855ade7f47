/*
 * Converts PasswordLessApiRequest to and from a JSON object whose "token" key maps to
 * lunchClubToken. Reading records in a bitmask whether "token" appeared. If it did, the object is
 * built directly; otherwise a reflectively found constructor is used so the property's declared
 * default applies.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PasswordLessApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordLessApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lunchClubToken")

  @Volatile
  private var constructorRef: Constructor<PasswordLessApiRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PasswordLessApiRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): PasswordLessApiRequest {
    var lunchClubToken: String? = null
    // Every bit starts set, and reading "token" clears bit 0, so a mask still at -1 means the
    // default is needed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lunchClubToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"token":"abc"} the mask becomes -1 and ~1, which is 0xFFFFFFFE, and the plain
    // constructor runs; for {} it stays -1.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      PasswordLessApiRequest(
        lunchClubToken = lunchClubToken,
      )
    } else {
      // The lookup is cached in the volatile field, so concurrent first calls at worst repeat it.
      val localConstructor: Constructor<PasswordLessApiRequest> = this.constructorRef ?:
          PasswordLessApiRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
        lunchClubToken,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PasswordLessApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.lunchClubToken)
    writer.endObject()
  }
}
