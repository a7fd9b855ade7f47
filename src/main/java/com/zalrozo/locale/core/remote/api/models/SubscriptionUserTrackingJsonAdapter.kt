/*
 * Decodes and encodes SubscriptionUserTracking with Moshi. fromJson reads keys in any order into
 * nullable locals and rejects an explicit JSON null for any of the six properties at once. After
 * the object closes, it rejects any property that never appeared, so a returned value has every
 * field set. Because no property has a default, it calls the constructor directly and needs no bit
 * mask or reflection. toJson writes all six properties in declaration order.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SubscriptionUserTrackingJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionUserTracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date_range", "end_date",
      "order_item_ids", "start_date", "state", "meal_plan_menu")

  /**
   * One String adapter serves date_range, end_date, start_date and state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateRange")

  /**
   * Int::class.javaObjectType builds List<Integer>, so the elements go through the boxed Int
   * adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "orderItemIds")

  private val listOfMealPlanMenuResponseItemAdapter: JsonAdapter<List<MealPlanMenuResponseItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MealPlanMenuResponseItem::class.java), emptySet(), "mealPlanMenu")

  /**
   * Capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 24
   * for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionUserTracking").append(')') }

  /**
   * Each local stays null until its key is read, so null after the loop means the key was absent;
   * a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SubscriptionUserTracking {
    var dateRange: String? = null
    var endDate: String? = null
    var orderItemIds: List<Int>? = null
    var startDate: String? = null
    var state: String? = null
    var mealPlanMenu: List<MealPlanMenuResponseItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with value null fails here, and the error carries both the Kotlin
        // and the JSON name.
        0 -> dateRange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateRange",
            "date_range", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        2 -> orderItemIds = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderItemIds", "order_item_ids", reader)
        3 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader)
        4 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        5 -> mealPlanMenu = listOfMealPlanMenuResponseItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mealPlanMenu", "meal_plan_menu", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen fail here, only after the whole object has been consumed. For example, an
    // object without "state" reaches this point and throws missingProperty for state.
    return SubscriptionUserTracking(
        dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
        orderItemIds = orderItemIds ?: throw Util.missingProperty("orderItemIds",
            "order_item_ids", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        mealPlanMenu = mealPlanMenu ?: throw Util.missingProperty("mealPlanMenu", "meal_plan_menu",
            reader)
    )
  }

  /**
   * A null value_ throws; callers that hold nullable values must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionUserTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_range")
    stringAdapter.toJson(writer, value_.dateRange)
    writer.name("end_date")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("order_item_ids")
    listOfIntAdapter.toJson(writer, value_.orderItemIds)
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("meal_plan_menu")
    listOfMealPlanMenuResponseItemAdapter.toJson(writer, value_.mealPlanMenu)
    writer.endObject()
  }
}
