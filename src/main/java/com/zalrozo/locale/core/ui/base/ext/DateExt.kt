/*
 * Parses ISO-8601 timestamps with Joda-Time and formats them as relative spans, day-month-year
 * text, or 12-hour times in UTC, the device zone, Asia/Dubai or a fixed +2 offset. Most helpers go
 * through parseToDateTime, which throws on text it cannot parse. getTime and getTimeFormatted use
 * SimpleDateFormat instead, with the device's default locale and zone.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Converts the instant to epoch millis and lets DateUtils word the gap from now, in whole minutes
 * and abbreviated. withZone changes only the zone, not the instant.
 */
fun String.toRelativeDateTime() = DateUtils.getRelativeTimeSpanString(
    DateTime.parse(this).withZone(DateTimeZone.UTC).toDate().time,
    System.currentTimeMillis(),
    DateUtils.MINUTE_IN_MILLIS,
    DateUtils.FORMAT_ABBREV_RELATIVE
).toString()

fun String.getDateTime(): String {
    val parsedDate = parseToDateTime(this)
    // Day and month are not zero-padded. The time part parses the string a second time through
    // getTime.
    return "${parsedDate.dayOfMonth}/${parsedDate.monthOfYear}/${parsedDate.year} ${this.getTime()}"
}

fun String.getDate(separatorChar: String = "."): String {
    val parsedDate = parseToDateTime(this)
    return "${parsedDate.dayOfMonth}$separatorChar${parsedDate.monthOfYear}$separatorChar${parsedDate.year}"
}

fun String.getMonthAndDay(): String {
    val parsedDate = parseToDateTime(this)
    return "${parsedDate.toString("MMM")} ${parsedDate.dayOfMonth}"
}

fun String.getTime(): String {
    // The pattern stops at seconds, so any fraction or offset after it is ignored. The wall time
    // is read in the device's default zone.
    val date =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this)
    return SimpleDateFormat("hh:mm a").format(date)
}

fun String.getTimeFormatted(): String {
    val date = SimpleDateFormat("HH:mm:ss").parse(this)
    return SimpleDateFormat("hh:mm a").format(date)
}

fun String.getTimeWithDubaiZone(): String {
    val calendar: DateTime = parseToDateTime(this).withZone(DateTimeZone.forID("Asia/Dubai"))
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")
    return formatter.print(calendar)
}

fun String.getTimeWithCurrentZone(): String {
    val calendar: DateTime = parseToDateTime(this).withZone(DateTimeZone.getDefault())
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")
    return formatter.print(calendar)
}

fun String.getTimeWithDubaiZoneWithPlus2Hours(): String {
    // Uses a fixed UTC+2 offset, not the named zone the other helpers use.
    val calendar: DateTime = parseToDateTime(this).withZone(DateTimeZone.forOffsetHours(2))
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")
    return formatter.print(calendar)
}

fun String.getDateTimeWithDubaiZone(): DateTime {
    return parseToDateTime(this)
        .withZone(DateTimeZone.forID("Asia/Dubai"))
}

fun DateTime.withDubaiZone(): DateTime {
    return this.withZone(DateTimeZone.forID("Asia/Dubai"))
}

fun DateTime.withUTC(): DateTime {
    return this.withZone(DateTimeZone.UTC)
}

fun String.getDayNameAndDayDate(): String {
    val calendar: DateTime = parseToDateTime(this)
    // Prints a short weekday, a short month and a two-digit day.
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("E, MMM dd")
    return formatter.print(calendar)
}

fun String.getNow(): String {
    // Ignores the receiver and returns the current instant in the default zone as ISO text.
    return DateTime().toString()
}

fun parseToDateTime(dateTimeOfServer: String): DateTime {
    return DateTime.parse(dateTimeOfServer)
}
