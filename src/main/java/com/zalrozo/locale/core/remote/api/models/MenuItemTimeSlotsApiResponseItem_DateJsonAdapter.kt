/*
 * Reads and writes the Date part of a time-slot item as a JSON object with the string keys name
 * and value. Both keys go through one String adapter. An explicit JSON null for either key throws
 * unexpectedNull during the scan, while an absent key throws missingProperty only after the object
 * ends. Unknown keys are skipped along with their values.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuItemTimeSlotsApiResponseItem_DateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemTimeSlotsApiResponseItem.Date>() {
  /**
   * selectName returns 0 for name, 1 for value and -1 for anything else, which drives the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MenuItemTimeSlotsApiResponseItem.Date").append(')') }

  override fun fromJson(reader: JsonReader): MenuItemTimeSlotsApiResponseItem.Date {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
          reader)
      1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
          reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    // A repeated key overwrites the earlier one, so {"name":"a","name":"b","value":"v"} yields a
    // Date with name b.
    reader.endObject()
    return MenuItemTimeSlotsApiResponseItem.Date(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Always writes name before value, whatever order the keys had when read; a null Date throws
   * instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: MenuItemTimeSlotsApiResponseItem.Date?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
