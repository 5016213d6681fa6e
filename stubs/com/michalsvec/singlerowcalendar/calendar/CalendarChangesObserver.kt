// Stand-in for the single-row calendar library: what the calendar tells of its changes.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarChangesObserver {
    fun whenWeekMonthYearChanged(weekNumber: String, monthNumber: String, monthName: String, year: String, date: Date) {}

    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {}

    fun whenCalendarScrolled(dx: Int, dy: Int) {}

    fun whenSelectionRestored() {}

    fun whenSelectionRefreshed() {}
}
