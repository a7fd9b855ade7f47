/*
 * Converts PayByCashApiRequest to and from a JSON object with one "type" string field, using
 * Moshi. The constructor builds the name table and String adapter that both directions share.
 * fromJson records in a bit mask whether "type" was seen. It then calls either the plain
 * constructor or a reflectively found one that receives the mask, and caches that constructor in a
 * volatile field.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayByCashApiRequestJsonAdapter : JsonAdapter<PayByCashApiRequest> {
  /**
   * Name table for selectName in fromJson: index 0 is "type", and any other key yields -1.
   */
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    val type = "type"

    this.options = JsonReader.Options.of(type)
    this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), type)
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PayByCashApiRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PayByCashApiRequest {
    reader.beginObject()
    // Each bit cleared in the mask marks a defaulted parameter that was present in the JSON
    var _mask = -1
    // Holds the parsed "type" value and stays null when the key is absent.
    var _name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "type" throws here instead of being stored.
          _name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          
          // Clearing bit 0 turns -1 into -2, the value tested after the loop.
          _mask = _mask and 0x01.inv()
          
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, with only bit 0 cleared, so "type" was read and _name is non-null.
    return if (_mask == 0xfffffffe.toInt()) {
      PayByCashApiRequest(
          type = _name as String
      )
    } else {
      // Missing values are filled in by the synthetic constructor that applies the defaults
      val localConstructor: Constructor<PayByCashApiRequest> = this.constructorRef ?:
          PayByCashApiRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only when "type" was absent: _name is null and the mask stays -1, so the
      // constructor substitutes its default for that argument. The trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          _name,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayByCashApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Caches the reflective lookup. Volatile makes a stored value visible across threads; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PayByCashApiRequest>? = null
}
