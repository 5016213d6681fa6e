/*
 * Shows the chair bookings for one day. When the view is created, it requests today's appointments
 * from ChairsManagementViewModel and renders whatever the chairReservation LiveData emits, either
 * as a list or as an empty-state message. Picking a date in the calendar bottom sheet requests
 * that day instead and writes the date into the header. The back arrow navigates up, and the
 * manage button calls manageChairs on the view model.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view.CalendarBottomSheetFragment
import co.garrarex.serviceprovider.baseserviceprovider.utils.toServerRequestsFormatString
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.button.MaterialButton
import java.util.Calendar

class ManageChairsFragment : BaseFragment<ChairsManagementViewModel>() {

    /**
     * Created on first use and kept for the fragment's lifetime, so the same adapter is reattached
     * after the view is recreated.
     */
    private val chairsAdapter: ChairAppointmentAdapter by lazy {
        ChairAppointmentAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_manage_chairsfragment,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Used only as the first day to load. The header text is not set here, only after a
        // calendar pick.
        val date = Calendar.getInstance()
        requireView().findViewById<ImageView>(R.id.arrowBackImgV)
            .setOnClickListener {
                findNavController().navigateUp()
            }
        addFullCalendarAction()
        requireView().findViewById<MaterialButton>(R.id.manageChairsBtn)
            .setOnClickListener {
                viewModel.manageChairs()
            }

        viewModel.getChairsAppointment(date.toServerRequestsFormatString())

        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.chairReservation.observe(viewLifecycleOwner, { t ->
            chairsAdapter.submitList(null)
            // Clearing the list first means every emission, including an empty one, removes the
            // previous day's rows. A non-empty list then hides the message and shows the list.
            if (t.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.no_appointment_tv).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.chairBookingRV).visibility =
                    View.VISIBLE

                chairsAdapter.submitList(t)
                // Because the adapter is attached here and not at view creation, the RecyclerView
                // has no adapter until the first non-empty result arrives.
                requireView().findViewById<RecyclerView>(R.id.chairBookingRV).adapter =
                    chairsAdapter
            } else {
                requireView().findViewById<TextView>(R.id.no_appointment_tv).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.chairBookingRV).visibility =
                    View.GONE
            }
        })
    }

    private fun addFullCalendarAction() {
        requireView().findViewById<TextView>(R.id.txtDate).setOnClickListener {
            // The callback receives the picked Date, loads that day's bookings and writes the date
            // into the header with the same formatter used for the request.
            val calendarBottomSheetFragment =
                CalendarBottomSheetFragment.newInstance(
                    {
                        val calendar = Calendar.getInstance()
                        calendar.time = it
                        bindDayWorkingHours(calendar)
                        requireView().findViewById<TextView>(R.id.txtDate).text =
                            it.toServerRequestsFormatString()

                    }
                )
            calendarBottomSheetFragment.show(
                childFragmentManager,
                CalendarBottomSheetFragment.Companion.javaClass.simpleName
            )
        }
    }

    private fun bindDayWorkingHours(
        calendar: Calendar = Calendar.getInstance()
    ) {
        // Results come back through chairReservation, and the observer registered in onViewCreated
        // renders them.
        viewModel.getChairsAppointment(calendar.toServerRequestsFormatString())
    }
}
