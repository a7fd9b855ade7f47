/*
 * Formats Date values as display strings with fixed SimpleDateFormat patterns, shifts a Date by
 * whole hours, and parses ApiFormat timestamps. Each formatting and parsing call builds a new
 * SimpleDateFormat with the default locale, so month names, day names and AM/PM markers follow
 * that locale and times use the default time zone. No formatter state is shared between calls.
 */
package com.zalrozo.locale.core.ui.base.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTimeZone

private val dubaiTimezone: DateTimeZone by lazy {
    DateTimeZone.forID("Asia/Dubai")
}

private const val ApiFormat = "yyyy-MM-dd'T'HH:mm:ss"

private val apiDateFormat: SimpleDateFormat
    get() = retrieveFormatter(ApiFormat)

fun Date.labeledTime(): String {
    val sdf = retrieveFormatter("hh:mm a")
    return sdf.format(this)
}

fun Date.writtenMonthAndDay(): String {
    val sdf = retrieveFormatter("MMM dd")
    return sdf.format(this)
}

fun Date.hourAndMinutes(): String {
    val sdf = retrieveFormatter("hh:mm a")
    return sdf.format(this)
}

fun Date.dayNameWithWrittenMonthAndDay(): String {
    val sdf = retrieveFormatter("E, MMM dd")
    return sdf.format(this)
}

fun Date.dateNumber(): String {
    val sdf = retrieveFormatter("dd/MM/yyyy")
    return sdf.format(this)
}

fun Date.dateTime(): String {
    val sdf = retrieveFormatter("hh:mm a")
    return sdf.format(this)
}

fun Date.dateFollowedByHours(): String {
    val sdf = retrieveFormatter("dd/MM/yyyy, hh:mm a")
    return sdf.format(this)
}

/**
 * Calendar.add carries over into the next day, so 23:00 plus 2 hours gives 01:00 the following
 * day.
 */
fun Date.addHours(hours: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.HOUR_OF_DAY, hours)
    return calendar.time
}

/**
 * Text that does not match ApiFormat makes parse throw ParseException, and the result is read in
 * the default time zone.
 */
fun parseToDate(dateString: String): Date {
    val sdf = SimpleDateFormat(ApiFormat, Locale.getDefault())
    return checkNotNull(sdf.parse(dateString)) { "Could not parse date from $dateString" }
}

private fun retrieveFormatter(format: String) =
    SimpleDateFormat(format, Locale.getDefault())
