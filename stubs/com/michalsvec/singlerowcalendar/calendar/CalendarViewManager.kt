// Stand-in for the single-row calendar library: chooses and fills a day's layout.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarViewManager {
    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(holder: SingleRowCalendarAdapter.CalendarViewHolder, date: Date, position: Int, isSelected: Boolean)
}
