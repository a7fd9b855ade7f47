/*
 * Maps IdentityLoginApiRequest to a JSON object with required email and password strings and an
 * optional token that fills lunchClubToken. Reading fills local variables in a single pass over
 * the object, matching names by index in the options table and skipping unknown names with their
 * values. A bitmask notes whether token was read. That choice decides between the direct
 * constructor and the cached reflective default-argument constructor. Writing always emits email,
 * password and token in that order.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityLoginApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityLoginApiRequest>() {
  @Volatile
  private var constructorRef: Constructor<IdentityLoginApiRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lunchClubToken")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("IdentityLoginApiRequest").append(')') }

  public override fun fromJson(reader: JsonReader): IdentityLoginApiRequest {
    var email: String? = null
    var password: String? = null
    var lunchClubToken: String? = null

    // Only bit 2 (0x4), for the third parameter lunchClubToken, is ever cleared. Email and
    // password have no defaults, so their bits do not matter.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email or password throws immediately and is never stored. A duplicate
        // key overwrites the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> {
          lunchClubToken = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          _mask0 = _mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and not 0x4 gives 0xfffffffb (-5), which means token was seen, so the three-argument
    // constructor runs.
    return if (_mask0 == 0xfffffffb.toInt()) {
      IdentityLoginApiRequest(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          lunchClubToken = lunchClubToken
      )
    } else {
      // The parameter list must match Kotlin's default-argument constructor: three Strings, the
      // int mask, then the marker class. Any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<IdentityLoginApiRequest> = this.constructorRef ?:
          IdentityLoginApiRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java,  Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing email or password still throws here before the reflective call, so only the token
      // default is ever filled in.
      localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          lunchClubToken,
          _mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null lunchClubToken is handed to the nullable adapter, while email and password must be
   * non-null.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityLoginApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.lunchClubToken)
    writer.endObject()
  }
}
