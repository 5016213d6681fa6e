/*
 * Formats a Date as day/month/year, year-month-day or 12-hour time text, wraps a Date in a
 * Calendar, and parses a 24-hour time text back into a Date.
 */
package com.calridex.basecleanarchitecture.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toFormattedDate(locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat("dd/MM/yyyy", locale).format(this)

/**
 * The locale is fixed to English, so this text does not change with the device's language.
 */
fun Date.toShortFormattedDateString(): String? = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)

fun Date.toFormattedTime(): String = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(this)

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * Reads a 24-hour "HH:mm" time (seconds after it are ignored); null when absent or unreadable.
 */
fun toDateWithHoursMinuets24(time: String?): Date? = try {
    time?.let { SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(it) }
} catch (e: ParseException) {
    // Text that does not begin with a readable HH:mm time gives null instead of throwing.
    null
}
