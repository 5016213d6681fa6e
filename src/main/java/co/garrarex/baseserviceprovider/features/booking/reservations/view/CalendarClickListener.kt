/*
 * A click opens a calendar bottom sheet, and the picked date is applied to the fragment. The
 * chosen date becomes one Calendar stored as both the selected calendar and the appointments date.
 * The current employee, if any, is passed to onEmployeeClick again. The date label then shows the
 * today string or the date in server format.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view.CalendarBottomSheetFragment
import co.garrarex.serviceprovider.baseserviceprovider.utils.toServerRequestsFormatString
import java.util.Calendar

class CalendarClickListener(private val fragment: ReservationsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CalendarBottomSheetFragment.newInstance { date ->
            Calendar.getInstance().also {
                it.time = date
                fragment.currentSelectedCalendar = it
                fragment.selectedDateForCalendarAppointments = it
                // This is skipped when no employee is selected.
                fragment.currentSelectedEmployee?.apply { fragment.onEmployeeClick(this) }
            }
            fragment.requireView().findViewById<TextView>(R.id.txtDate).text =
                if (DateUtils.isToday(date.time)) {
                    fragment.getString(R.string.today)
                } else {
                    date.toServerRequestsFormatString()
                }
        }.show(
            fragment.childFragmentManager,
            CalendarBottomSheetFragment.javaClass.simpleName
        )
    }
}
