/*
 * Converts MealResponseItem to and from a JSON object with the keys choices and type, using a
 * list-of-strings adapter and a string adapter. Parsing gathers both fields and ignores unknown
 * keys. It builds the item only when both are present and non-null, and writing emits them in a
 * fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MealResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MealResponseItem>() {
  /**
   * Index 0 is choices and 1 is type; selectName yields -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choices", "type")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
      Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "choices")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MealResponseItem").append(')') }

  override fun fromJson(reader: JsonReader): MealResponseItem {
    var choices: List<String>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws unexpectedNull at once rather than at the end of
        // the object.
        0 -> choices = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("choices", "choices", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a key that never appeared reaches missingProperty, and choices is checked before type.
    return MealResponseItem(
        choices = choices ?: throw Util.missingProperty("choices", "choices", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MealResponseItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choices")
    listOfStringAdapter.toJson(writer, value.choices)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
