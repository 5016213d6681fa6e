/*
 * Runs the bookings screen. onActivityCreated wires up the employees list, the date picker and the
 * reservation buttons, then loads the employees and shows upcoming reservations. When an employee
 * is chosen (the first one is chosen automatically), the screen loads queue or appointment
 * bookings for currentSelectedCalendar's date. The upcoming and previous buttons switch the view
 * model's reservation paging. getNearestKey matches a booking start time to an hour row.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.booking.newBooking.view.OnSPEmployeeClickListener
import co.garrarex.baseserviceprovider.features.booking.newBooking.view.SPEmployeesAdapter
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.features.booking.reservations.viewModel.ReservationsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show
import co.garrarex.serviceprovider.baseserviceprovider.utils.toServerRequestsFormatString
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.toMarkableList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The bookings tab: the day board (the provider's employees, then the chosen employee's appointments
 * by hour or queue on the chosen date) above the paged upcoming or previous reservations.
 */
class ReservationsFragment : BaseFragment<ReservationsViewModel>(), OnReservationClickListener,
    OnSPEmployeeClickListener {

    /**
     * The date whose bookings onEmployeeClick asks for. It starts at the current moment.
     */
    var currentSelectedCalendar: Calendar = Calendar.getInstance()
    var selectedDateForCalendarAppointments: Calendar = Calendar.getInstance()
    /**
     * Set on every onEmployeeClick, including the automatic selection of the first employee.
     */
    var currentSelectedEmployee: Markable<ApiSPEmployees>? = null

    /**
     * Lazy, so one adapter is built after the fragment exists and every showReservations call
     * reuses it.
     */
    private val reservationsAdapter by lazy { ReservationsAdapterProvider(this)() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.reservations_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val employeesAdapter = SPEmployeesAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.listOfEmployees).adapter = employeesAdapter
        requireView().findViewById<TextView>(R.id.txtDate).setOnClickListener(CalendarClickListener(this))
        // Each emission resubmits the list and selects its first employee again, which reloads
        // that employee's bookings. An empty list selects no one.
        viewModel.getEmployees(ALL_EMPLOYEES).observe(viewLifecycleOwner, Observer { employees ->
            val items = employees.toMarkableList()
            employeesAdapter.submitList(items)
            items.firstOrNull()?.let {
                it.isSelected = true
                onEmployeeClick(it)
            }
        })
        viewModel.loadWorkingDays()

        requireView().findViewById<RecyclerView>(R.id.reservationsRV).adapter = reservationsAdapter
        requireView().findViewById<View>(R.id.upcomingReservationsBtn)
            .setOnClickListener { showReservations(RESERVATION_TYPE_UPCOMING) }
        requireView().findViewById<View>(R.id.previousReservationsBtn)
            .setOnClickListener { showReservations(RESERVATION_TYPE_PREVIOUS) }
        // Upcoming is the tab shown when the screen opens.
        showReservations(RESERVATION_TYPE_UPCOMING)
    }

    /**
     * Runs on every button tap. It records the type, starts that list in the view model, and then
     * feeds the list's pages and network state to reservationsAdapter.
     */
    private fun showReservations(type: Int) {
        viewModel.reservationType.value = type
        viewModel.getReservations(type)
        viewModel.reservationsList.observe(viewLifecycleOwner, Observer { reservationsAdapter.submitList(it) })
        viewModel.networkState.observe(viewLifecycleOwner, Observer { reservationsAdapter.setNetworkState(it) })
    }

    override fun onEmployeeClick(employee: Markable<ApiSPEmployees>) {
        currentSelectedEmployee = employee
        val date = currentSelectedCalendar.toServerRequestsFormatString()
        val calendar = requireView().findViewById<View>(R.id.containerCalendar)
        val queue = requireView().findViewById<View>(R.id.listOfServicesQueue)
        // For a queue employee, the code hides the hour calendar and observes queue bookings. For
        // any other employee, it hides the queue list, shows the calendar and observes
        // appointments. Both requests send the date formatted by toServerRequestsFormatString.
        if (employee.data.type == ApiSPEmployees.IS_QUEUE) {
            calendar.hide()
            viewModel.getQueueBookings(employee.data.id, date).observe(viewLifecycleOwner, QueueBookingsObserver(this))
        } else {
            queue.hide()
            calendar.show()
            viewModel.getAppointmentBookings(employee.data.id, date)
                .observe(viewLifecycleOwner, AppointmentBookingsObserver(this))
        }
    }

    /**
     * The booking start time (HH:mm:ss) among [keys] that falls in the hour starting at [time]
     * (hh:mm aa), the earliest if several do.
     */
    fun getNearestKey(time: String, keys: List<String?>): String? {
        // Parses the hour label in the device locale and returns null if the label can't be
        // parsed. Both parses fall on the same epoch day, so their difference is a time-of-day
        // offset. For example, with 09:00 AM and the keys 09:45:00 and 10:00:00, the offsets are
        // 45 and 60 minutes. Only 45 is below HOUR, so the result is 09:45:00.
        val hour = SimpleDateFormat("hh:mm aa", Locale.getDefault()).parse(time)?.time ?: return null
        val format = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        return keys.filterNotNull()
            .map { it to (format.parse(it)!!.time - hour) }
            .filter { it.second >= 0 && it.second < HOUR }
            .minByOrNull { it.second }?.first
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and doesn't place the call itself.
     */
    override fun callClient(number: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * Passes the booking ID and the customer's name and mobile to the view model, which handles
     * the navigation.
     */
    override fun bookingDetails(reservation: Reservation) {
        viewModel.navigateToBookingDetailsDestination(
            reservation.bookingID,
            reservation.customerName,
            reservation.customerMobile
        )
    }

    companion object {
        /** getEmployees' type for every employee, queue and appointment alike. */
        private const val ALL_EMPLOYEES = 0
        /**
         * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
         */
        private const val HOUR = 60 * 60 * 1000L
    }
}
