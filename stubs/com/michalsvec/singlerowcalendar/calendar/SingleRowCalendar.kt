// Stand-in for the single-row calendar library (not served by a registry): a horizontal RecyclerView of days,
// from today (when includeCurrentDate) for futureDaysCount days; a tap selects a day when the selection manager
// allows it, and the view manager picks and binds each day's layout.
package com.michalsvec.singlerowcalendar.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import com.michalsvec.singlerowcalendar.utils.DateUtils
import java.util.Calendar
import java.util.Date

class SingleRowCalendar(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    lateinit var calendarViewManager: CalendarViewManager
    lateinit var calendarSelectionManager: CalendarSelectionManager
    var calendarChangesObserver: CalendarChangesObserver = object : CalendarChangesObserver {}
    var futureDaysCount = 30
    var includeCurrentDate = false

    private val dates = mutableListOf<Date>()

    fun init() {
        dates.clear()
        val day = Calendar.getInstance()
        if (!includeCurrentDate) day.add(Calendar.DAY_OF_MONTH, 1)
        repeat(futureDaysCount + if (includeCurrentDate) 1 else 0) {
            dates.add(day.time)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SingleRowCalendarAdapter(dates, calendarViewManager) { position -> select(position) }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                calendarChangesObserver.whenCalendarScrolled(dx, dy)
            }
        })
    }

    /** Selects the day at [position] if the selection manager allows it. */
    fun select(position: Int) {
        val date = dates[position]
        if (!calendarSelectionManager.canBeItemSelected(position, date)) return
        val adapter = adapter as SingleRowCalendarAdapter
        val previous = adapter.selected
        adapter.selected = position
        previous?.let { adapter.notifyItemChanged(it) }
        adapter.notifyItemChanged(position)
        calendarChangesObserver.whenSelectionChanged(true, position, date)
        calendarChangesObserver.whenWeekMonthYearChanged(
            DateUtils.getWeekNumber(date), DateUtils.getMonthNumber(date), DateUtils.getMonthName(date),
            DateUtils.getYear(date), date
        )
    }
}
