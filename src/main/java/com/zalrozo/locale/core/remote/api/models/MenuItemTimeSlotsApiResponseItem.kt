/*
 * Describes one entry of a menu item's time-slot response: a date with its list of times, where
 * each time holds a value with start, end and capacity counts. Moshi maps each JSON key named in
 * @Json to its property.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemTimeSlotsApiResponseItem(
  @Json(name = "date")
  val date: Date,
  @Json(name = "times")
  val times: List<Time>
) {
  @JsonClass(generateAdapter = true)
  data class Date(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: String
  )

  @JsonClass(generateAdapter = true)
  data class Time(
    @Json(name = "name")
    val name: String,
    @Json(name = "suggested")
    val suggested: Boolean,
    @Json(name = "value")
    val value: Value
  ) {
    /**
     * capacityScheduleId and mealPlan are the only properties with defaults, so they alone may be
     * absent and then stay null; every other property in these classes is required.
     */
    @JsonClass(generateAdapter = true)
    data class Value(
      @Json(name = "capacity")
      val capacity: Capacity,
      @Json(name = "capacity_schedule_id")
      val capacityScheduleId: Int? = null,
      @Json(name = "meal_plan")
      val mealPlan: Boolean? = null,
      @Json(name = "timeslot_end")
      val timeslotEnd: String,
      @Json(name = "timeslot_start")
      val timeslotStart: String
    ) {
      /**
       * Three plain integers with no check that relates them, so remaining and amountInCart are
       * taken as sent even if they exceed max.
       */
      @JsonClass(generateAdapter = true)
      data class Capacity(
        @Json(name = "amount_in_cart")
        val amountInCart: Int,
        @Json(name = "max")
        val max: Int,
        @Json(name = "remaining")
        val remaining: Int
      )
    }
  }
}
