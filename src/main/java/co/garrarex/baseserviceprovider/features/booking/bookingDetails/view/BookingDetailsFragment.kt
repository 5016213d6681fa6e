/*
 * Shows one booking to the provider, lets them pick a new status, confirm it in a dialog and send
 * it, then reloads after a successful change. The booking id from the arguments goes to
 * BookingDetailsViewModel; each response arriving on its data LiveData is stored and handed to
 * bind, which fills the location, customer, status, service, price and payment views and rewires
 * the status click listeners. Tapping a status container only moves the check mark; save opens a
 * dialog whose yes button sends the request and redraws the screen at once. A success event from
 * the view model triggers another load, and showError restores the loaded status.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.viewModel.BookingDetailsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities.BookedServiceModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.view.BookedServicesAdapter
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view.BookingPriceDetailsAdapter
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import kotlinx.android.synthetic.main.fragment_booking_details.*
import java.util.Locale

/**
 * Compared with bookingStatus.id from the server and used as the chosen new status; the request
 * itself carries a separate name string such as "Closed".
 */
const val RESERVATION_STATUS_CONFIRMED = 1
const val RESERVATION_STATUS_CANCELLED = 2
const val RESERVATION_STATUS_CLOSED = 3
const val RESERVATION_STATUS_PENDING = 4

/**
 * Values of paymentMethodId; bindPaymentMethodId shows the apple_pay text for any other value,
 * including null.
 */
private const val PAYMENT_TYPE_CASH = 1
private const val PAYMENT_TYPE_MADA = 2
private const val PAYMENT_TYPE_WALLET = 4

class BookingDetailsFragment : BaseFragment<BookingDetailsViewModel>() {
    /**
     * Hands BaseFragment the root parent fragment as the ViewModelStoreOwner, so the view model's
     * data can outlive this fragment; onDestroy clears it for that reason.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
    /**
     * Null until onViewCreated; -1 when arguments exist but lack "booking_id", and -1 is still
     * sent as a request id.
     */
    private var bookingId: Int? = null
    /**
     * Last response bound; showError reads it to restore the status and changeStatus reads its
     * spCanRate.
     */
    internal var bookingDetails: ApiBookingDetailsResponse? = null

    /**
     * Enabled from creation; registered in onCreate and disabled and removed in onDestroy.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    /**
     * Both the navigation controller and the fragment manager are asked to go back, in this order.
     */
    private fun back() {
        findNavController().navigateUp()
        fragmentManager?.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is only active while the fragment is
        // at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_booking_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bookingId = arguments?.getInt("booking_id", -1)
        getBookingDetails(bookingId)
        arrowBackImgV.setOnClickListener { back() }
    }

    /**
     * Hides the status choices until a response is bound, so stale ones do not show while loading.
     * A null id skips the request but still observes, so a value already held in data is rebound
     * at once. Removing observers first matters because this runs from onViewCreated, onResume and
     * after each status update; without it each call would add another observer and bind several
     * times.
     */
    private fun getBookingDetails(bookingId: Int?) {
        hideAllStatusContainers()
        bookingId?.let { viewModel.getBookingDetails(it) }
        viewModel.data.removeObservers(this)
        viewModel.data.observe(this, Observer {
            // Null, as set by clearData, is skipped.
            it?.let {
                bind(it)
                bookingDetails = it
                // The rate button appears only for status 3 (closed) with spCanRate true; status 1
                // with spCanRate true still hides it.
                if (it.bookingStatus?.id == RESERVATION_STATUS_CLOSED && it.spCanRate == true) {
                    tv_rate_customer.show()
                } else {
                    tv_rate_customer.hide()
                }

                // Set again on every emission so it navigates with the newest response.
                tv_rate_customer.setOnClickListener { _ ->
                    viewModel.navigateToRateCustomer(it)
                }
            }
        })
    }

    /**
     * Runs on every response; the click listeners and the status-updated observer are replaced
     * each time, so they capture this response.
     */
    internal fun bind(bookingDetails: ApiBookingDetailsResponse) {
        bindLocation(bookingDetails)
        bindCustomerNameAndPhone(bookingDetails)
        bindBookingStatus(bookingDetails)
        handleChangeStatusClicks(bookingDetails)
        bindServices(bookingDetails)
        bindPrice(bookingDetails)
        bindPaymentMethodId(bookingDetails)
        bookingId?.let { observeStatusUpdated(it) }
    }

    /**
     * Example: 2 shows booking_mada, 3 or null falls to apple_pay.
     */
    private fun bindPaymentMethodId(bookingDetails: ApiBookingDetailsResponse) {
        val paymentMethodId = bookingDetails.paymentMethodId
        paymentMethodTv.apply {
            if (paymentMethodId == PAYMENT_TYPE_CASH) text = resources.getString(R.string.booking_cash)
            else if (paymentMethodId == PAYMENT_TYPE_MADA) text = resources.getString(R.string.booking_mada)
            else if (paymentMethodId == PAYMENT_TYPE_WALLET) text = resources.getString(R.string.wallet)
            else text = resources.getString(R.string.apple_pay)
        }
    }

    private fun bindLocation(bookingDetails: ApiBookingDetailsResponse) {
        txtLocation.text = bookingDetails.address
        // Only opens a map when both coordinates are present; otherwise the click does nothing.
        // Example: lat 24.7 and long 46.6 give "geo:24.7,46.6".
        txtLocation.setOnClickListener {
            if (bookingDetails.lat != null && bookingDetails.long != null) {
                val uri = String.format(
                    Locale.ENGLISH,
                    "geo:" + bookingDetails.lat + "," + bookingDetails.long
                )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                requireContext().startActivity(intent)
            }
        }
    }

    /**
     * Recomputes both check mark and next-status containers; when bookingStatus is null nothing
     * changes, leaving the containers hidden by getBookingDetails.
     */
    private fun bindBookingStatus(bookingDetails: ApiBookingDetailsResponse) {
        bookingDetails.bookingStatus?.let {
            handleBookingStatus(it.id, true)
        }
    }

    private fun bindCustomerNameAndPhone(bookingDetails: ApiBookingDetailsResponse) {
        // Falls back from customer name to the anonymous user's name, then to the guest text.
        txtClientName.text =
            bookingDetails.customerName ?: bookingDetails.anonymousUser?.name ?: getString(R.string.guest)
        var mobile: String? = bookingDetails.customerMobile ?: bookingDetails.anonymousUser?.phone
        // With neither number present the phone text and button are hidden and an empty string is
        // applied, which also keeps the !! below from failing; this code never shows them again.
        if (mobile == null) {
            txtClientPhoneNumber.hide()
            btnPhone.hide()
            mobile = ""
        }
        applyMobileNumber(mobile!!)
    }

    private fun bindServices(bookingDetails: ApiBookingDetailsResponse) {
        // Only an explicit true selects queue services; false or null selects appointment
        // services.
        val services = if (true == bookingDetails.isQueue) {
            bookingDetails.queueServices?.map {
                // Queue rows carry no time slot, but carry the queue waiting time.
                BookedServiceModel(
                    it.serviceName,
                    getString(R.string.booking_queue),
                    it.serviceDuration,
                    it.servicePrice.toString(),
                    it.employeeName,
                    null, null, null,
                    bookingDetails.bookingDate,
                    it.queueWaitingTime
                )
            }
        } else {
            bookingDetails.appointmentsServices?.map {
                // Appointment rows take their from and to times from the service's time slot.
                BookedServiceModel(
                    it.serviceName,
                    getString(R.string.booking_appointment),
                    it.serviceDuration,
                    it.servicePrice.toString(),
                    it.employeeName,
                    null,
                    it.serviceTimeSlot.from,
                    it.serviceTimeSlot.to,
                    bookingDetails.bookingDate
                )
            }
        }
        // When the chosen list is null the previous adapter stays in place.
        services?.let {
            val adapter =
                BookedServicesAdapter(
                    it
                )
            listOfServices.adapter = adapter
        }
    }

    /**
     * The check mark always moves to the given status; containers are only recomputed when
     * showNextStatuses is true, as on load, on error and after confirming. Clicks pass false, so
     * the choices stay put while the user picks. An unknown status leaves every check hidden and,
     * with true, every container hidden.
     */
    private fun handleBookingStatus(status: Int, showNextStatuses: Boolean = false) {
        hideAllStatusesChecks()
        if (showNextStatuses) {
            hideAllStatusContainers()
        }
        when (status) {
            // Confirmed (1) offers confirmed, cancelled and done.
            RESERVATION_STATUS_CONFIRMED -> {
                imgStatusConfirmCheck.show()
                if (showNextStatuses) {
                    containerConfirmedStatus.show()
                    containerCancelledStatus.show()
                    containerDoneStatus.show()
                }
            }
            // Closed (3) and cancelled (2) offer only themselves, so no further change can be
            // picked.
            RESERVATION_STATUS_CLOSED -> {
                imgStatusDoneCheck.show()
                if (showNextStatuses) {
                    containerDoneStatus.show()
                }
            }
            RESERVATION_STATUS_CANCELLED -> {
                imgStatusCancelledCheck.show()
                if (showNextStatuses) {
                    containerCancelledStatus.show()
                }
            }
            // Pending (4) offers in-progress, confirmed and cancelled, but not done.
            RESERVATION_STATUS_PENDING -> {
                imgStatusInProgressCheck.show()
                if (showNextStatuses) {
                    containerInProgressStatus.show()
                    containerConfirmedStatus.show()
                    containerCancelledStatus.show()
                }
            }
        }
    }

    private fun handleChangeStatusClicks(bookingDetails: ApiBookingDetailsResponse) {
        // These two locals are shared by all the listeners below and hold the last tapped choice;
        // until a tap they stay at "Closed" and 3. Each bind makes fresh locals, so a reload
        // resets the choice.
        var newStatus: String = "Closed"
        var newStatusValue: Int = RESERVATION_STATUS_CLOSED
        containerConfirmedStatus.setOnClickListener {
            newStatus = "Confirmed"
            newStatusValue = RESERVATION_STATUS_CONFIRMED
            btnSave.isEnabled = true
            handleBookingStatus(newStatusValue)
        }

        containerDoneStatus.setOnClickListener {
            newStatus = "Closed"
            newStatusValue = RESERVATION_STATUS_CLOSED
            btnSave.isEnabled = true
            handleBookingStatus(newStatusValue)
        }

        containerCancelledStatus.setOnClickListener {
            newStatus = "Cancelled"
            newStatusValue = RESERVATION_STATUS_CANCELLED
            btnSave.isEnabled = true
            handleBookingStatus(newStatusValue)
        }

        containerInProgressStatus.setOnClickListener {
            newStatus = "Pending"
            newStatusValue = RESERVATION_STATUS_PENDING
            btnSave.isEnabled = true
            handleBookingStatus(newStatusValue)
        }

        // Sends the last tapped choice; does nothing when the response has no bookingId. The same
        // value fills both the constant and value parameters.
        btnSave.setOnClickListener {
            bookingDetails.bookingId?.let { bookingId ->
                changeStatus(
                    bookingId,
                    newStatus, newStatusValue, newStatusValue
                )
            }
        }
    }

    /**
     * Any value other than 1, 2 or 3 reads as in progress.
     */
    private fun getStatusStringFromValue(newStatus: Int): String {
        return when (newStatus) {
            RESERVATION_STATUS_CONFIRMED -> getString(R.string.booking_status_confirmed)
            RESERVATION_STATUS_CLOSED -> getString(R.string.booking_status_done)
            RESERVATION_STATUS_CANCELLED -> getString(R.string.booking_status_cancelled)
            else -> getString(R.string.booking_status_in_progress)
        }
    }

    private fun changeStatus(
        bookingId: Int,
        newStatus: String,
        newStatusConstant: Int,
        newStatusValue: Int
    ) {
        // No dialog is shown when the fragment has no context.
        context?.let {
            AlertDialog.Builder(it).setMessage(
                getString(
                    R.string.booking_change_status_message,
                    getStatusStringFromValue(newStatusConstant)
                )
            )
                .setPositiveButton(R.string.booking_yes) { dialog, _ ->
                    viewModel.changeBookingStatus(bookingId, newStatus)
                    // The screen switches to the new status as soon as the request is issued,
                    // without waiting for its result; showError puts the loaded one back if it
                    // fails. The containers are then recomputed as choices from the new status.
                    handleBookingStatus(newStatusConstant, true)
                    // Only a closed status can reveal the rate button here; other statuses leave
                    // it as it was.
                    when (newStatusValue) {
                        RESERVATION_STATUS_CLOSED -> {
                            if (this.bookingDetails?.spCanRate == true)
                                tv_rate_customer.show()
                        }
                    }
                    // Disabled until another status container is tapped.
                    btnSave.isEnabled = false
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.booking_no) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Uses the view lifecycle, unlike the data observer, which uses the fragment itself; the old
     * observer is removed because bind calls this on every response. A true event reloads, and the
     * new response rebinds the screen.
     */
    private fun observeStatusUpdated(bookingId: Int) {
        viewModel.isStatusUpdated.removeObservers(viewLifecycleOwner)
        viewModel.isStatusUpdated.observe(viewLifecycleOwner, EventObserver { refresh ->
            if (refresh) {
                getBookingDetails(bookingId)
            }
        })
    }

    private fun hideAllStatusesChecks() {
        imgStatusConfirmCheck.hide()
        imgStatusInProgressCheck.hide()
        imgStatusDoneCheck.hide()
        imgStatusCancelledCheck.hide()
    }

    private fun hideAllStatusContainers() {
        containerConfirmedStatus.hide()
        containerInProgressStatus.hide()
        containerDoneStatus.hide()
        containerCancelledStatus.hide()
    }

    /**
     * The total is shown followed by a space and the sar text; a new price adapter is made on each
     * bind.
     */
    private fun bindPrice(bookingDetails: ApiBookingDetailsResponse) {
        totalPriceValue.text =
            "${bookingDetails.totalBookingPrice.toString()} ${resources.getString(R.string.sar)}"
        bookingDetailsRV.adapter = BookingPriceDetailsAdapter().apply {
            submitList(bookingDetails.bookingPriceBreakdown)
        }
    }

    override fun showError(error: Result.Error) {
        // Called for errors from both loading and status changes; if nothing was ever loaded, no
        // status is restored.
        super.showError(error)
        // A refused change puts back the loaded status that the screen switched from.
        bookingDetails?.let { bindBookingStatus(it) }
    }

    override fun onDestroy() {
        // The callback is disabled and removed before the view model's data is cleared and the
        // fragment is destroyed.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        // Empties data so a later screen under the same root does not first receive this booking.
        viewModel.clearData()
        super.onDestroy()
    }

    private fun applyMobileNumber(phoneNumber: String) {
        txtClientPhoneNumber.text = phoneNumber
        btnPhone.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; on first display this follows the load in onViewCreated, so two
        // requests are issued.
        getBookingDetails(bookingId)
    }
}
