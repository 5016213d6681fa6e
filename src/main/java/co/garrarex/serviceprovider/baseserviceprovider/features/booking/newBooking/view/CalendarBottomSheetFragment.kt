/*
 * Shows a bottom-sheet calendar that spans two years on either side of the current date and opens
 * scrolled to today. Picking a start date passes it to the callback and closes the sheet. If the
 * system recreates the fragment, the no-argument constructor is used, so the callback reverts to
 * the default no-op.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.bottomsheet_calendar.*

class CalendarBottomSheetFragment(private val onDateSelected: (Date) -> Unit = {}) : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(onDateSelected: (Date) -> Unit): CalendarBottomSheetFragment {
            return CalendarBottomSheetFragment(onDateSelected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both bounds are offset from now, so a sheet opened today allows dates from two years
        // back to two years ahead on the same calendar day.
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, 2)

        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.YEAR, -2)

        calendarView.setRangeDate(startCalendar.time, endCalendar.time)
        calendarView.scrollToDate(Date())
        // Only the start of a selection is used, and the second argument is ignored.
        // dismissAllowingStateLoss avoids an exception if the state has already been saved.
        calendarView.setOnStartSelectedListener { startDate, _ ->
            onDateSelected(startDate)
            dismissAllowingStateLoss()
        }
    }
}
