/*
 * Refreshes the queue list each time the observed queue bookings change. An empty list swaps the
 * queue list for the empty message, and a non-empty list does the reverse.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings.ApiQueueBooking
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.view.QueueBookingsAdapter
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show

class QueueBookingsObserver(private val fragment: ReservationsFragment) :
    Observer<List<ApiQueueBooking>> {
    override fun onChanged(bookings: List<ApiQueueBooking>) {
        if (bookings.isEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.txtEmptyBookings).show()
            fragment.requireView().findViewById<RecyclerView>(R.id.listOfServicesQueue).hide()
        } else {
            fragment.requireView().findViewById<TextView>(R.id.txtEmptyBookings).hide()
            fragment.requireView().findViewById<RecyclerView>(R.id.listOfServicesQueue).show()
        }

        // A new adapter is set on every change, including an empty list, so the items from the
        // previous update are not kept.
        fragment.requireView().findViewById<RecyclerView>(R.id.listOfServicesQueue).adapter =
            QueueBookingsAdapter(bookings) {
                // Tapping a booking passes its ID, customer name and mobile number to the view
                // model, which navigates to booking details.
                fragment.viewModel.navigateToBookingDetailsDestination(
                    it.bookingID,
                    it.customerName,
                    it.customerMobile
                )
            }
    }
}
