package com.zalrozo.locale.core.ui.base

import com.zalrozo.core.datetime.DateUtils
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import java.text.ParseException
import java.text.SimpleDateFormat
import org.joda.time.DateTime

/**
 * Returns "" when orderable, otherwise a label such as "from 5:00 PM" when the end time is
 * unreadable.
 */
fun ProductApiModel.getAvailability(cartLaterDate: String): String {

    val isAvailable = if (cartLaterDate.isNotBlank()) {
        // if this is a later order, check using cartLaterDate
        this.canOrderNowForLaterOrder(cartLaterDate)
    } else {
        // for regular order
        this.canOrderNow()
    }

    return if (!isAvailable) {
        if (to() == "") {
            "from " + from()
        } else {
            "from " + " " + from() + " to " + to()
        }
    } else {
        ""
    }
}


fun ProductApiModel.canOrderNow(): Boolean {
    // Get the current time
    val currentTime = DateTime()

    // Check for null or empty values of orderableEndTime and orderableStartTime
    if (orderableEndTime.isNullOrEmpty() || orderableStartTime.isNullOrEmpty() || orderableEndTime == "" || orderableStartTime == "") {
        // A product with no time window is always orderable.
        return true
    }

    // Parsing and Date.hours both use the default time zone, so the wall-clock hour survives.
    val sdf = SimpleDateFormat("HH:mm")
    try {
        // Parse the start and end times
        val startTime = sdf.parse(orderableStartTime)
        val endTime = sdf.parse(orderableEndTime)

        // Create DateTime objects for start and end times on the current date
        var startDateTime = DateTime(currentTime).withHourOfDay(startTime.hours).withMinuteOfHour(startTime.minutes)
        var endDateTime = DateTime(currentTime).withHourOfDay(endTime.hours).withMinuteOfHour(endTime.minutes)

        // Check if endTime is before startTime (e.g., startTime = 17:00, endTime = 4:00)
        if (endDateTime.isBefore(startDateTime)) {
            // The window spans midnight: up to today's end it began the previous day, otherwise it ends the next day
            if (currentTime.isAfter(endDateTime)) {
                endDateTime = endDateTime.plusDays(1)
            } else {
                startDateTime = startDateTime.minusDays(1)
            }
        }

        // Check if the current time falls between startDateTime and endDateTime
        return !currentTime.isBefore(startDateTime) && !currentTime.isAfter(endDateTime)
    } catch (e: Exception) {
        println(e.message)
    }
    // Reached only when parsing fails, which treats the product as orderable.
    return true
}

fun ProductApiModel.canOrderNowForLaterOrder(cartLaterDate: String): Boolean {
    // Check for null or empty values of orderableEndTime and orderableStartTime
    if (orderableEndTime.isNullOrEmpty() || orderableStartTime.isNullOrEmpty() || cartLaterDate.isNullOrEmpty() || orderableEndTime.isNullOrBlank() || orderableStartTime.isNullOrBlank() || cartLaterDate.isNullOrBlank()) {
        return true
    }

    // The scheduled later time takes the place of "now" for the window check.
    val currentTime = DateUtils.parseToDateTime(cartLaterDate)

    val sdf = SimpleDateFormat("HH:mm")
    try {
        // Parse the start and end times
        val startTime = sdf.parse(orderableStartTime)
        val endTime = sdf.parse(orderableEndTime)

        // Create DateTime objects for start and end times on the later order date
        var startDateTime = DateTime(currentTime).withHourOfDay(startTime.hours).withMinuteOfHour(startTime.minutes)
        var endDateTime = DateTime(currentTime).withHourOfDay(endTime.hours).withMinuteOfHour(endTime.minutes)

        // Check if endTime is before startTime (e.g., startTime = 17:00, endTime = 4:00)
        if (endDateTime.isBefore(startDateTime)) {
            // The window spans midnight: up to that day's end it began the previous day, otherwise it ends the next day
            if (currentTime.isAfter(endDateTime)) {
                endDateTime = endDateTime.plusDays(1)
            } else {
                startDateTime = startDateTime.minusDays(1)
            }
        }

        // Check if the later order time falls between startDateTime and endDateTime
        return !currentTime.isBefore(startDateTime) && !currentTime.isAfter(endDateTime)
    } catch (e: Exception) {
        println(e.message)
    }
    // Unlike canOrderNow, a parse failure here makes the product unavailable.
    return false
}


fun ProductApiModel.from(): String {
    val sdf = SimpleDateFormat("HH:mm")
    return try {
        val d = sdf.parse(orderableStartTime)
        val dt = SimpleDateFormat("h:mm a")
        // Converts 24-hour "17:30" to "5:30 PM", with the AM/PM text taken from the default
        // locale.
        dt.format(d)
    } catch (e: ParseException) {
        ""
    }
}

fun ProductApiModel.to(): String {
    val sdf = SimpleDateFormat("HH:mm")
    return try {
        val d = sdf.parse(orderableEndTime)
        val dt = SimpleDateFormat("h:mm a")
        dt.format(d)
    } catch (e: ParseException) {
        ""
    }

}
