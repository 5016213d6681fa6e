/*
 * Shows appointment bookings as a grid of hour rows each time the observed list changes. An empty
 * list shows the empty message, hides both lists and stops there. Otherwise bookings are grouped
 * by start time, and the hour labels come from the first booking. The fragment matches each hour
 * to its nearest group, giving one padded row per hour in a non-scrolling list. Tapping an item
 * opens booking details through the fragment's view model.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view.AppointmentBookingHoursAdapter
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view.CalendarAppointmentsAdapter
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show

class AppointmentBookingsObserver(private val fragment: ReservationsFragment) :
    Observer<List<ApiAppointmentBooking>> {
    override fun onChanged(
        bookings: List<ApiAppointmentBooking>
    ) {

        // Returning here also keeps the bookings[0] lookup further down from failing on an empty
        // list.
        if (bookings.isEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.txtEmptyBookings).show()
            fragment.requireView().findViewById<RecyclerView>(R.id.listOfAllAppointments).hide()
            fragment.requireView().findViewById<RecyclerView>(R.id.listOfHours).hide()
            return
        } else {
            fragment.requireView().findViewById<TextView>(R.id.txtEmptyBookings).hide()
            fragment.requireView().findViewById<RecyclerView>(R.id.listOfAllAppointments).show()
            fragment.requireView().findViewById<RecyclerView>(R.id.listOfHours).show()
        }


        // A linked map keeps the groups in the order their start times first appear, and bookings
        // without a time range share the null key.
        val bookingsMap: LinkedHashMap<String?, ArrayList<ApiAppointmentBooking>> = linkedMapOf()

        bookings.forEach { booking ->
            bookingsMap.getOrPut(booking.timeRangeModel?.from) {
                arrayListOf()
            }.add(booking)
        }

        val bookingsList: ArrayList<List<ApiAppointmentBooking?>> = arrayListOf()
        // Every row is at least 5 slots wide, and a larger group widens all rows, so a group of 7
        // makes each row 7 slots.
        var maxBookingSize = 5

        // Checks each group's size to raise maxBookingSize before any row is padded.
        val map = bookingsMap.mapValues {
            if (it.value.size > maxBookingSize) {
                maxBookingSize = it.value.size
            }
        }

        val hours = bookings[0].toHoursList()




        fragment.requireView().findViewById<RecyclerView>(R.id.listOfHours).adapter =
            AppointmentBookingHoursAdapter(hours)


        // Each hour row is padded with empty slots up to the widest row
        hours.forEach { time ->
            val nearestKey = fragment.getNearestKey(time, bookingsMap.keys.toList())
            // An hour with no nearest key, or whose key has no group, gets a row of maxBookingSize
            // empty slots, so bookingsList holds one row per hour in the same order as the hour
            // labels.
            if (nearestKey != null) {
                val list = bookingsMap[nearestKey]
                if (list != null) {
                    // With maxBookingSize 5 and a group of 2, this adds 3 nulls after the 2
                    // bookings.
                    val spaces =
                        arrayOfNulls<ApiAppointmentBooking>(maxBookingSize - list.size).toList()
                    bookingsList.add(list + spaces)
                    return@forEach
                }
            }
            bookingsList.add(
                arrayOfNulls<ApiAppointmentBooking>(
                    maxBookingSize
                ).toList()
            )
        }

        val dividerItemDecoration = DividerItemDecoration(
            fragment.requireView().findViewById<RecyclerView>(
                R.id.listOfAllAppointments
            ).context,
            DividerItemDecoration.VERTICAL
        )
        fragment.requireView().findViewById<RecyclerView>(
            R.id.listOfAllAppointments
        ).addItemDecoration(
            dividerItemDecoration
        )
        val linearLayoutManagerWrapper: LinearLayoutManager =
            object : LinearLayoutManager(fragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        linearLayoutManagerWrapper.orientation = LinearLayoutManager.VERTICAL


        fragment.requireView().findViewById<RecyclerView>(R.id.listOfAllAppointments).layoutManager =
            linearLayoutManagerWrapper


        fragment.requireView().findViewById<RecyclerView>(
            R.id.listOfAllAppointments
        ).adapter =
            CalendarAppointmentsAdapter(bookingsList) {
                // Padded slots arrive as null, so tapping an empty cell or a booking without an ID
                // navigates nowhere, and the third argument is always null here.
                it?.bookingID?.toInt()?.run {
                    fragment.viewModel.navigateToBookingDetailsDestination(
                        this,
                        it?.customerName,
                        null
                    )
                }
            }
    }
}
