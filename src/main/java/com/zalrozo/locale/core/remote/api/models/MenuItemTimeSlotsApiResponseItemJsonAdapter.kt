/*
 * Converts MenuItemTimeSlotsApiResponseItem to and from a JSON object with keys date and times,
 * passing each value to an adapter obtained from the given Moshi instance. fromJson collects both
 * fields while it scans keys in any order, and builds the item only once the object is closed.
 * toJson writes the two keys in a fixed order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemTimeSlotsApiResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemTimeSlotsApiResponseItem>() {
  /**
   * A key's position in this list is what selectName returns: 0 for date, 1 for times, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "times")

  private val dateAdapter: JsonAdapter<MenuItemTimeSlotsApiResponseItem.Date> =
      moshi.adapter(MenuItemTimeSlotsApiResponseItem.Date::class.java, emptySet(), "date")

  /**
   * Types.newParameterizedType builds the List<Time> type so that Moshi resolves an adapter for
   * the Time elements, not for a raw list.
   */
  private val listOfTimeAdapter: JsonAdapter<List<MenuItemTimeSlotsApiResponseItem.Time>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuItemTimeSlotsApiResponseItem.Time::class.java), emptySet(), "times")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MenuItemTimeSlotsApiResponseItem").append(')') }

  override fun fromJson(reader: JsonReader): MenuItemTimeSlotsApiResponseItem {
    var date: MenuItemTimeSlotsApiResponseItem.Date? = null
    var times: List<MenuItemTimeSlotsApiResponseItem.Time>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 ->
          date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
      1 ->
          times = listOfTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("times",
              "times", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    // The missing-key checks run after endObject, so a key that appears twice keeps its last
    // value, and an object such as {"date":{...}} with no times key throws missingProperty naming
    // times.
    reader.endObject()
    return MenuItemTimeSlotsApiResponseItem(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        times = times ?: throw Util.missingProperty("times", "times", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuItemTimeSlotsApiResponseItem?) {
    // Null is refused here rather than written as JSON null; wrapping this adapter with nullSafe
    // lets null through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("times")
    listOfTimeAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
