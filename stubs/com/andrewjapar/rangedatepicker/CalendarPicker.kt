/*
 * Stand-in for the RangeDatePicker library's CalendarPicker (no registry serves it): the platform CalendarView
 * limited to a range of dates, reporting the picked day as the start of a selection. Only the members the app calls.
 */
package com.andrewjapar.rangedatepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class CalendarPicker(context: Context, attrs: AttributeSet?) : CalendarView(context, attrs) {

    fun setRangeDate(startDate: Date, endDate: Date) {
        minDate = startDate.time
        maxDate = endDate.time
    }

    fun scrollToDate(date: Date) {
        setDate(date.time, false, true)
    }

    /** Calls [callback] with the picked day and its label. */
    fun setOnStartSelectedListener(callback: (startDate: Date, label: String) -> Unit) {
        setOnDateChangeListener { _, year, month, dayOfMonth ->
            val day = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            callback(day, DateFormat.getDateInstance().format(day))
        }
    }
}
