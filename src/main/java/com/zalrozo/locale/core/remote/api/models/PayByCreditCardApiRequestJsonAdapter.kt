/*
 * Converts PayByCreditCardApiRequest to and from JSON. The Kotlin property cardId maps to the JSON
 * key "payload", and "type" is optional with a constructor default. fromJson collects both values
 * and tracks in a bit mask whether "type" arrived. It then either calls the constructor directly
 * or uses a cached reflective constructor that applies the default. toJson always writes both
 * keys.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayByCreditCardApiRequestJsonAdapter : JsonAdapter<PayByCreditCardApiRequest> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    val cardId = "cardId"
    val type = "type"
    
    // Index 0 is "payload", which fills cardId, and index 1 is "type".
    this.options = JsonReader.Options.of("payload", type)
    // This single String adapter serves both the cardId and type fields.
    this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), cardId)
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PayByCreditCardApiRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PayByCreditCardApiRequest {
    reader.beginObject()
    // Each bit cleared in the mask marks a defaulted parameter that was present in the JSON
    var _mask = -1
    var _name: String? = null
    var cardId0: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cardId has no default, so it gets no mask bit; if it is absent, missingProperty throws
          // after the loop.
          cardId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "payload", reader)
          
        }
        1 -> {
          _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          
          // type is the second constructor parameter, so its bit is bit 1 (0x02).
          _mask = _mask and 0x02.inv()
          
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -3, with only bit 1 cleared. Example: {"payload":"c1"} leaves the mask at -1
    // and takes the reflective path instead.
    return if (_mask == 0xfffffffd.toInt()) {
      PayByCreditCardApiRequest(
          cardId = cardId0 ?: throw Util.missingProperty("cardId", "payload", reader),
          type = _name as String
      )
    } else {
      // Missing values are filled in by the synthetic constructor that applies the defaults
      val localConstructor: Constructor<PayByCreditCardApiRequest> = this.constructorRef ?:
          PayByCreditCardApiRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing payload still throws before the call. The mask makes the constructor use "card"
      // when "type" was absent.
      localConstructor.newInstance(
          cardId0 ?: throw Util.missingProperty("cardId", "payload", reader),
          _name,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayByCreditCardApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // cardId is written back under "payload", matching the key that fromJson reads.
    writer.name("payload")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PayByCreditCardApiRequest>? = null
}
