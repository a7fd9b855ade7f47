/*
 * Converts PayByGoogleApiRequest to and from JSON. It delegates the nested "payload" object to a
 * GooglePayBody adapter and handles "type" with a String adapter. fromJson requires payload and
 * marks in a bit mask whether "type" was present. A present "type" leads to a direct constructor
 * call; otherwise a cached reflective constructor fills in the default. toJson writes payload
 * first, then type.
 */
package com.zalrozo.locale.core.remote.api.models

import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest.GooglePayBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayByGoogleApiRequestJsonAdapter : JsonAdapter<PayByGoogleApiRequest> {
  private val options: JsonReader.Options

  /**
   * Delegate adapter for the nested payload object, obtained from Moshi once in the constructor.
   */
  private val googlePayBodyAdapter: JsonAdapter<GooglePayBody>

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    val type = "type"
    
    // Index 0 is "payload" and index 1 is "type"; other keys give -1 and are skipped.
    this.options = JsonReader.Options.of("payload", type)
    this.googlePayBodyAdapter = moshi.adapter<GooglePayBody>(GooglePayBody::class.java, emptySet(),
        "payload")
    this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), type)
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PayByGoogleApiRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PayByGoogleApiRequest {
    reader.beginObject()
    // Each bit cleared in the mask marks a defaulted parameter that was present in the JSON
    var _mask = -1
    var _name: String? = null
    var payload0: GooglePayBody? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested adapter consumes the whole sub-object. An explicit JSON null is rejected
          // here, separately from a missing key.
          payload0 = googlePayBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
          
        }
        1 -> {
          _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          
          // type is the second parameter, hence bit 1. The required payload never touches the
          // mask.
          _mask = _mask and 0x02.inv()
          
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means "type" was read, so _name is non-null and the cast is sound.
    return if (_mask == 0xfffffffd.toInt()) {
      PayByGoogleApiRequest(
          payload = payload0 ?: throw Util.missingProperty("payload", "payload", reader),
          type = _name as String
      )
    } else {
      // Missing values are filled in by the synthetic constructor that applies the defaults
      val localConstructor: Constructor<PayByGoogleApiRequest> = this.constructorRef ?:
          PayByGoogleApiRequest::class.java.getDeclaredConstructor(GooglePayBody::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: a body with only "payload" keeps the mask at -1, so the constructor supplies
      // "google_pay" for the null type argument.
      localConstructor.newInstance(
          payload0 ?: throw Util.missingProperty("payload", "payload", reader),
          _name,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayByGoogleApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    // The nested adapter writes the payload as its own JSON object.
    googlePayBodyAdapter.toJson(writer, value_.payload)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Filled by the first fromJson call that lacks "type", then reused; volatile keeps the cached
   * value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PayByGoogleApiRequest>? = null
}
