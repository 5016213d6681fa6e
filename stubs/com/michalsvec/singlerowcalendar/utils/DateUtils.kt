// Stand-in for the single-row calendar library: a day's parts as text.
package com.michalsvec.singlerowcalendar.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun getDayNumber(date: Date): String = format("dd", date)
    fun getDay3LettersName(date: Date): String = format("EEE", date)
    fun getMonthName(date: Date): String = format("MMMM", date)
    fun getMonthNumber(date: Date): String = format("MM", date)
    fun getYear(date: Date): String = format("yyyy", date)
    fun getWeekNumber(date: Date): String = format("w", date)
}
