/*
 * Converts between server timestamp strings, Joda DateTime, java.util.Date and display strings,
 * and measures elapsed time against the current clock. Most string helpers go through
 * parseToDateTime, which shows the instant in UTC, and the relative-time and day-name helpers
 * build on it. The object holds no state, but SimpleDateFormat and DateFormat use the device
 * default locale and time zone unless given one.
 */
package com.zalrozo.core.datetime

import android.text.format.DateFormat
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType

object DateUtils {


    /**
     * True while fewer than 10 minutes have passed since dateTime; the 1-hour and 1-day checks
     * below follow the same rule.
     */
    fun isOrderOlderThan10Min(dateTime: DateTime):Boolean{
        return dateTime.plusMinutes(10).isAfterNow
    }

    fun isOrderOlderThan1Hour(dateTime: DateTime):Boolean{
        return dateTime.plusHours(1).isAfterNow
    }

    fun isOrderOlderThan1Day(dateTime: DateTime):Boolean{
        return dateTime.plusDays(1).isAfterNow
    }

    fun parseToDateTime(dateTimeOfServer: String): DateTime {
        // Keeps the instant but shows it in UTC, so field values can differ from the string's own
        // offset.
        return DateTime.parse(dateTimeOfServer).withZone(DateTimeZone.UTC)
    }


    fun parseToDateTimeWithRetainZone(dateTimeOfServer: String): DateTime {
        // Keeps the wall-clock fields and relabels them as UTC, which moves the instant when the
        // input had another offset.
        return DateTime.parse(dateTimeOfServer).withZoneRetainFields(DateTimeZone.UTC)
    }

    fun parseToDate(date: String?): Date{
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Null or unparseable input falls back to the current time instead of throwing.
        val parse = try {
            formatter.parse(date)
        }catch (e:Exception){
            println("parseToDate:${e.message}")
            Date()
        }
        return parse
    }

    fun getDate(datetime: String):String{
            val dateTime = DateUtils.parseToDateTime(datetime)
            return "${dateTime.dayOfMonth}/${dateTime.monthOfYear}/${dateTime.year}"
    }

    fun getTime(datetime: String): String{
        val pattern = "hh:mm a"
        val simpleDateFormat = SimpleDateFormat(pattern)
        // toDate drops the UTC zone, so the hour and AM/PM are shown in the device default zone.
        val time = simpleDateFormat.format(DateUtils.parseToDateTime(datetime).toDate())
        return time
    }

    fun getDateTime(timestamp: Long): DateTime {
        return DateTime(timestamp, DateTimeZone.UTC)
    }

    fun getDateTime(date: Date): DateTime {
        Log.e("DateUtils", "receivedDate: $date, formattedDate: ${DateTime(date)}")
        val dateTime = DateTime(date).withZoneRetainFields(DateTimeZone.getDefault())
        return dateTime
    }

    fun getDate(datetime: DateTime):Date{
        return datetime.toDate()
    }

    fun getDateTime(datetime: String):String{
        val pattern = "yyyy-MM-dd'T'HH:mm:ss"
        val formatter = SimpleDateFormat(pattern)
        val parse = formatter.parse(datetime)
        return DateFormat.format(pattern,parse).toString()
    }
    fun getFormattedDateTime(datetime: String):String{
        val pattern = "yyyy-MM-dd'T'HH:mm:ss"
        val formatter = SimpleDateFormat(pattern)
        val parse = formatter.parse(datetime)
        return DateFormat.format("dd/MM/yy hh:mm a",parse).toString()
    }

    fun getDateDifference(dateTimeOfServer: String): String {
        // An unparseable value is treated as now, which yields "Just now.".
        val startingDate = try {
            DateUtils.parseToDateTime(dateTimeOfServer)
        }catch (e:Exception){
            DateTime()
        }
        val enDate = DateTime()
        // dayTime splits the gap into days, hours and minutes with no weeks or months, so days can
        // exceed 7.
        val period = Period(DateTime(startingDate), enDate, PeriodType.dayTime())
        val days = period.days
        val hours = period.hours
        val minutes = period.minutes


        // Checked in order: under an hour gives minutes, under a day gives hours, 1 to 7 days
        // gives days, and anything else, including future times, gives dd/MM/yy hh:mm a.
        return when {
            (days==0 && hours==0)->{
                if (minutes==0){
                    "Just now."
                }else if (minutes==1){
                    "$minutes minute ago."
                }
                else{
                    "$minutes minutes ago."
                }
            }
            (days==0)->{
                var hours = hours
                // Rounds up past the half hour: 3 h 45 min gives "4 hours ago.", while 23 h 40 min
                // reaches 24 and gives "Yesterday.".
                if (minutes>30){
                    hours += 1
                    if (hours==24){
                        "Yesterday."
                    }else{
                        "$hours hours ago."
                    }
                }else{
                    "$hours hours ago."
                }
            }

            ((days in 1..7))->{
                if (days==1){
                    "Yesterday."
                }else{
                    "$days days ago."
                }
            }

            else->DateUtils.getFormattedDateTime(dateTimeOfServer)
        }

    }

    fun getPeriodBetweenDatesInMinutes(beginningDate: DateTime, endingDate: DateTime):Int {
        val period = Period(beginningDate, endingDate, PeriodType.minutes())
        return period.minutes
    }

    fun getPeriodBetweenNowAndDateInDays(startingDate:String):Int{
        var days = 100
        try {
            // The DateTime constructor parses ISO-8601 text; whole elapsed days are counted,
            // negative for future dates.
            val period = Period(DateTime(startingDate), DateTime(), PeriodType.days())
            days = period.days
        }catch (e:Exception){
            // unparseable input keeps the default of 100 days
        }
        return days
    }

    fun getDayName(dateTime: DateTime):String{
        val todayDate = DateTime()
        // Relabels the same wall-clock fields as UTC, so the weekday matches the caller's fields.
        val calculatedDate = DateUtils.parseToDateTimeWithRetainZone(dateTime.toString())
        val calculatedDayOfWeek = calculatedDate.dayOfWeek
        val todayDayOfWeek = todayDate.dayOfWeek


        // Only weekdays are compared, so a date exactly seven days away also returns an empty
        // string.
        if (todayDayOfWeek == calculatedDayOfWeek){
            return ""
        }else if (todayDate.plusDays(1).dayOfWeek == calculatedDayOfWeek){
            return "Tomorrow"
        }

        val pattern = "EEEE"
        // The English locale keeps day names the same whatever the device language.
        val simpleDateFormat = SimpleDateFormat(pattern,Locale.ENGLISH)
        val format = simpleDateFormat.format(calculatedDate.toDate())
        return "$format"
    }

}
