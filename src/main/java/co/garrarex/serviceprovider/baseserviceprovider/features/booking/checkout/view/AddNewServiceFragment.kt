/*
 * Shows the services that can be added to a booking in progress, built from the booking request
 * passed in the fragment arguments. onViewCreated picks one of two loads by the request's queue
 * flag. Queue bookings fetch queue services for the first booked employee. Other bookings fetch
 * appointment services for each booked service's employee and slot on the requested date. Each
 * result is observed on the view lifecycle and bound to the list, or the empty message is shown
 * instead. Tapping an item builds a Service and passes it back through the shared
 * AddNewBookingViewModel while this screen is popped.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ServiceOffer
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.toEmployee
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.AppointmentServiceEmployee
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.ServiceType
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ServiceBookingModel
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.Event

/**
 * Takes all its input from the "bookingRequest" parcelable argument. If that argument or its
 * isQueue flag is null, no load is started and no adapter is bound.
 */
class AddNewServiceFragment : BaseFragment<AddNewBookingViewModel>() {

    /** The new-booking screens share one view model, kept by the navigation host, to hand each other the booking. */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_new_booking_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing pops back without handing any service to the view model.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            findNavController().navigateUp()
        }

        arguments?.let {
            val bookingRequest = it.getParcelable<ApiBookingRequest>("bookingRequest")

            bookingRequest?.let {

                it.isQueue?.let {
                    if (it) {
                        // A non-null serviceBookingModel must hold at least one entry here,
                        // because get(0) is used. The queue is looked up for that first entry's
                        // employee only.
                        val employeeId = bookingRequest.serviceBookingModel?.get(0)?.employeeID

                        // The ids of every booked entry are sent along with that single employee
                        // id.
                        val serviceIds = bookingRequest.serviceBookingModel?.map {
                            it.serviceId
                        }
                        // Each emission rebinds the list through bindQueueList. Observing with
                        // viewLifecycleOwner ties the updates to this view's lifetime.
                        viewModel.getQueueServices(
                            employeeId,
                            serviceIds
                        )
                            .observe(viewLifecycleOwner, Observer { items ->
                                bindQueueList(bookingRequest, items)
                            })


                    } else {

                        val targetDate = bookingRequest.requestDateTime

                        // Each booked entry becomes one AppointmentServiceEmployee, with its slot
                        // start as the second argument and its end as the fourth. For example, two
                        // services booked 10:00–10:30 and 10:30–11:00 give two entries with those
                        // bounds.
                        val services = bookingRequest.serviceBookingModel?.map {
                            AppointmentServiceEmployee(
                                it.employeeID, it.employeeSlot?.from, it.serviceId, it.employeeSlot?.to
                            )
                        }
                        val appointmentServicesRequest =
                            ApiAppointmentServicesRequest(services, targetDate)
                        // The result is bound through bindList on every emission.
                        viewModel.getAppointmentsServices(
                            appointmentServicesRequest
                        ).observe(viewLifecycleOwner, Observer { items ->
                            bindList(bookingRequest, items)

                        })
                    }
                }

            }


        }

    }

    /**
     * Turns a tapped appointment service into a Service that carries its own home flag, offer and
     * employees. The screen is popped first, and then the view model is asked to open the
     * new-booking destination with that service and the original request date.
     */
    private fun bindList(
        bookingRequest: ApiBookingRequest,
        items: List<ApiAppointmentServices>
    ) {
        // An empty result only reveals the message; no adapter is set in that case.
        if (items.isEmpty()) {
            val emptyMessage = requireView().findViewById<TextView>(R.id.txtEmptyServicesMessage)
            emptyMessage.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.listOfServices).adapter =
                AddNewServiceAdapter(
                    items
                ) {
                    val selectedService = Service(
                        id = it.id,
                        name = it.name,
                        price = it.priceValue,
                        duration = it.duration,
                        isHome = it.isHome,
                        types = listOf(it.type).map {
                            ServiceType(it.id, it.name)
                        },
                        offer = it.offer?.let {
                            ServiceOffer(
                                it.name,
                                it.percentage,
                                it.startDate,
                                it.endDate
                            )
                        },
                        employees = it.employees.mapNotNull {
                            it.toEmployee()
                        }
                    )
                    findNavController().navigateUp()

                    viewModel.navigateToNewBookingWithServiceAndDateDestination(
                        selectedService,
                        bookingRequest.requestDateTime
                    )
                }
        }
    }

    /**
     * Queue items carry no home flag and no employees. So the home flag is copied from the first
     * booked service, defaulting to false when it is missing. The employee and employee id are
     * likewise taken from the first booked entry.
     */
    private fun bindQueueList(
        bookingRequest: ApiBookingRequest,
        items: List<QueueService>
    ) {
        if (items.isEmpty()) {
            val emptyMessage = requireView().findViewById<TextView>(R.id.txtEmptyServicesMessage)
            emptyMessage.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.listOfServices).adapter =
                NewQueueServicesAdapter(
                    items
                ) {
                    // No employees are passed here, so the Service keeps its default employee
                    // list.
                    val selectedService = Service(
                        id = it.id,
                        name = it.name,
                        price = it.priceValue,
                        duration = it.duration,
                        isHome = bookingRequest.serviceBookingModel?.get(0)?.service?.isHome
                            ?: false,
                        types = listOf(it.type).map {
                            // A queue item's type is a bare value, so it becomes the type id with
                            // an empty name.
                            ServiceType(it, "")
                        },
                        offer = it.offer?.let {
                            ServiceOffer(
                                it.name,
                                it.percentage,
                                it.startDate,
                                it.endDate
                            )
                        }
                    )

                    // The new entry is posted as an Event on newAddedService before popping, so
                    // the previous screen can pick it up when it resumes. The price and serviceId
                    // come straight from the tapped queue item.
                    viewModel.newAddedService.value =
                        Event(
                            ServiceBookingModel
                                (
                                employeeID = bookingRequest.serviceBookingModel?.get(0)?.employeeID,
                                service = selectedService,
                                price = it.priceValue,
                                employee = bookingRequest.serviceBookingModel?.get(0)?.employee,
                                serviceId = it.id
                            )
                        )
                    findNavController().navigateUp()
                }
        }
    }

}
