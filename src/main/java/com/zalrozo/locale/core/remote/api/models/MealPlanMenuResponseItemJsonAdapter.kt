/*
 * Reads and writes MealPlanMenuResponseItem as a JSON object with the keys meals and title. The
 * list goes to a MealResponseItem list adapter and the title to a string adapter, both from the
 * same Moshi instance. fromJson collects both values while skipping unknown keys, then builds the
 * item only if both were found.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MealPlanMenuResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MealPlanMenuResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meals", "title")

  private val listOfMealResponseItemAdapter: JsonAdapter<List<MealResponseItem>> =
      moshi.adapter<List<MealResponseItem>>(Types.newParameterizedType(MutableList::class.java,
      MealResponseItem::class.java), emptySet(), "meals")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MealPlanMenuResponseItem").append(')') }

  override fun fromJson(reader: JsonReader): MealPlanMenuResponseItem {
    var meals: List<MealResponseItem>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value fails here with unexpectedNull, and a repeated key
        // overwrites the earlier value.
        0 -> meals = listOfMealResponseItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("meals", "meals", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fail here with missingProperty, and meals is checked first, so an empty object
    // reports meals as missing.
    return MealPlanMenuResponseItem(
        meals = meals ?: throw Util.missingProperty("meals", "meals", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MealPlanMenuResponseItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order meals then title, whatever order the input had.
    writer.beginObject()
    writer.name("meals")
    listOfMealResponseItemAdapter.toJson(writer, value.meals)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
