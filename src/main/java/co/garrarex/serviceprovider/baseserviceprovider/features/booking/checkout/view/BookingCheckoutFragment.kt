/*
 * Runs the checkout step of a new booking: it takes the booking request passed in the
 * "bookingRequest" argument, shows its client and services, and lets the person add or remove
 * services, pick an address or a chair, choose a voucher and then book. Every change edits the
 * request in place and calls calculateBooking, which sends a price request to the shared view
 * model; the result comes back through bookingCalculation and is drawn by bindCalculationData.
 * insertedService, removedService and the selected voucher record the last change, so
 * observeNoNetworkError can undo it on a failure, and a new calculation result clears them.
 * bookingRequest must be set, which bind needs, before any calculation runs.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import androidx.lifecycle.ViewModelStoreOwner
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherItem
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.toApiService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingCalculationData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.CalculationVoucher
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.NewBookingCalculationRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ChairReservation
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.RequestLocation
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ServiceBookingModel
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.valueToBigDecimal
import com.google.android.material.button.MaterialButton
import timber.log.Timber
import android.content.Intent
import android.net.Uri

/**
 * A checkout screen driven by the shared new-booking view model; it also receives voucher card
 * taps through onCardClick.
 */
class BookingCheckoutFragment :
    BaseFragment<AddNewBookingViewModel>(),
    OnVoucherClickedListener {

    /** The new-booking screens share one view model, kept by the navigation host, to hand each other the booking. */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    /**
     * Stays null when the request carries no service list, so every use goes through a safe call.
     */
    private var adapter: BookedServicesAdapter? = null
    /**
     * Filled from the fragment arguments and then changed in place by every edit on this screen;
     * the same object is sent to book on checkout.
     */
    lateinit var bookingRequest: ApiBookingRequest
    /**
     * The service added by the last change, kept only until a calculation result settles it or an
     * error rollback removes it again.
     */
    private var insertedService: ServiceBookingModel? = null
    /**
     * The service removed by the last change, kept on the same terms as insertedService so a
     * failure can put it back.
     */
    private var removedService: ServiceBookingModel? = null
    /**
     * Set only by onCardClick; together with selectedVoucherPosition it tells the error rollback
     * that a voucher choice must be undone.
     */
    private var selectedVoucher: VoucherItem? = null
    /**
     * Comes from the provider's VAT value, or 0 when it has none, and is passed unchanged into
     * every calculation request.
     */
    private var vat = 0
    /**
     * Created on first use with this fragment as listener, so a tap on a voucher card reaches
     * onCardClick.
     */
    private val voucherAdapter by lazy {
        VouchersAdapter(this)
    }

    private val priceDetailsAdapter by lazy {
        BookingPriceDetailsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_booking_checkout, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The on-screen back arrow and the system back button both go up one step in the
        // navigation graph.
        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }

        // The callback is tied to this fragment's lifecycle, so it handles back presses only while
        // the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }

        // bind runs only when the argument holds a request; the rest of the screen assumes
        // bookingRequest is set.
        arguments?.let { bundle ->
            bundle.getParcelable<ApiBookingRequest>("bookingRequest")?.let {
                bookingRequest = it
            bind()
            }
        }

        // isFirstOpen belongs to the fragment, not its view, so the VAT is fetched once per
        // fragment; when it arrives, the first price calculation runs with it.
        if (isFirstOpen) {
            viewModel.getServiceProviderVat().observe(viewLifecycleOwner) {
                vat = it.vatValue ?: 0
                calculateBooking()
                isFirstOpen = false
            }
        }
        // These observers use the view's lifecycle, so they are registered again each time the
        // view is rebuilt.
        observeBookingCalculation()
        observeNoNetworkError()
    }

    /**
     * -1 means no voucher has been chosen by a card tap.
     */
    private var selectedVoucherPosition: Int = -1

    // On a failed request, undo the last service change and voucher selection.
    private fun observeNoNetworkError() {
        viewModel.isError.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                // Undo an addition: the service leaves both the request's list and the adapter's
                // own copy, because the two lists are separate.
                insertedService?.let { inserted ->
                    bookingRequest.serviceBookingModel?.remove(
                        inserted
                    )
                    adapter?.deleteItem(
                        inserted
                    )
                }
                insertedService = null
                // Undo a removal: the service is appended back to the request list and given back
                // to the adapter.
                removedService?.let { removed ->
                    bookingRequest.serviceBookingModel?.add(
                        removed
                    )
                    adapter?.insertItem(
                        removed
                    )
                }
                removedService = null

                // The voucher is dropped entirely rather than restored to an earlier one; no
                // recalculation is started here.
                if (selectedVoucher != null && selectedVoucherPosition != -1) {
                    bookingRequest.selectedVoucher = null
                    bookingRequest.voucherId = null
                    voucherAdapter.setSelected(null)
                    voucherAdapter.notifyDataSetChanged()
                    selectedVoucher = null
                    selectedVoucherPosition = -1
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    private fun bind() {

        // Falls back to the generic guest label when the request has no anonymous user or no name.
        var guestName = bookingRequest.anonymousUser?.name ?: getString(R.string.guest)
        requireView().findViewById<TextView>(R.id.txtClientName).text = guestName
        // With a phone number, the icon opens the dialer on a tel: URI without placing the call;
        // without one, both the number and the icon are hidden.
        bookingRequest.anonymousUser?.phone?.let {
            requireView().findViewById<TextView>(R.id.txtClientPhoneNumber).text = it
            requireView().findViewById<ImageView>(R.id.btnPhone).setOnClickListener { _ ->
                val uri = "tel:$it"
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(uri)
                context?.startActivity(intent)
            }
        } ?: run {
            requireView().findViewById<ImageView>(R.id.btnPhone).hide()
            requireView().findViewById<TextView>(R.id.txtClientPhoneNumber).hide()

        }

        val list = bookingRequest.serviceBookingModel
        // The adapter gets a copy of the service list, so every later edit has to be applied to
        // both lists; the remove callback records the service for rollback, drops it from the
        // request and recalculates.
        adapter = list?.let {
            BookedServicesAdapter(
                ArrayList(it),
                bookingRequest.isQueue ?: false,
                bookingRequest.requestDateTime
            ) { servicesItem ->
                removedService = servicesItem
                bookingRequest.serviceBookingModel?.remove(servicesItem)
                Timber.d("ghghghghgh ${bookingRequest.serviceBookingModel}")
                calculateBooking()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.listOfBookedServices).apply {
            // Qualified with the fragment's name because inside apply a bare adapter would refer
            // to the RecyclerView's own property.
            adapter = this@BookingCheckoutFragment.adapter
        }

        val sentence = getString(
            R.string.booking_pick_location_message_part_1,
        )
        val transparentBlue = "#FF8D92A3"

        val wordToSpan = SpannableString(sentence)

        val color: Int = Color.parseColor(transparentBlue)
        // The span runs from 0 to the full length, so the whole message takes this color.
        wordToSpan.setSpan(
            ForegroundColorSpan(color), 0, wordToSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.txtPickLocationMessage).text = wordToSpan

        requireView().findViewById<TextView>(R.id.btnPickLocation).setOnClickListener {
            viewModel.navigateToAddBookingAddressDestination(bookingRequest)
        }

        // Only the first service decides whether the location picker shows: it is visible for home
        // services and hidden otherwise.
        bookingRequest.serviceBookingModel?.get(0)?.service?.let {
            if (it.isHome) {
                requireView().findViewById<ConstraintLayout>(
                    R.id.containerPickLocation
                ).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(
                    R.id.containerPickLocation
                ).visibility = View.GONE
            }
        }

        // An address and a chair are alternatives: choosing an address hides the picker, sets the
        // location, clears any chair reservation and recalculates.
        viewModel.selectedBookingAddress.observe(this, EventObserver {
            requireView().findViewById<ConstraintLayout>(
                R.id.containerPickLocation
            ).visibility = View.GONE

            bookingRequest.location = RequestLocation(it.address, it.latitude, it.longitude)
            bookingRequest.chairReservation = null
            calculateBooking()
        })

        // A service returned from the add-service screen is recorded for rollback, added to both
        // lists and priced again.
        viewModel.newAddedService.observe(this, EventObserver {
            insertedService = it
            adapter?.insertItem(it)
            bookingRequest.serviceBookingModel?.add(it)
            calculateBooking()
        })

        requireView().findViewById<TextView>(R.id.btnAddService).setOnClickListener {
            viewModel.navigateToAddNewServiceDestination(
                bookingRequest
            )

            ApplicationAnalytics.AppointmentFlow.logEventAddOtherService()

        }

        requireView().findViewById<MaterialButton>(R.id.btnCheckout).setOnClickListener {
            // The button stays disabled until a failure is shown (showError), so one tap makes
            // one booking call and attaches one observer to the LiveData it returns.
            it.isEnabled = false
            // On a successful response, the person goes to the booking details with the name,
            // phone and id that the server returned.
            viewModel.book(bookingRequest).observe(this) { bookingResponse ->
                viewModel.navigateToBookingDetailsDestination(
                    bookingResponse.anonymousUser?.name,
                    bookingResponse.anonymousUser?.phone,
                    bookingResponse.bookingId!!
                )
            }

            ApplicationAnalytics.AppointmentFlow.logEventCheckoutClickedOnContinueButton()

        }

        // Choosing a chair takes the location from the chair and builds a reservation whose
        // missing prices or VAT percentage become 0.0; the center name and address then replace
        // the pick-location message.
        viewModel.selectedChair.observe(this, EventObserver {
            bookingRequest.location = RequestLocation(
                it.location.address,
                it.location.lat,
                it.location.long
            )
            bookingRequest.chairReservation = ChairReservation(
                it.id,
                it.totalPriceWithVAT ?: 0.0,
                it.totalPriceWithoutVAT ?: 0.0,
                it.vatPercentage ?: 0.0,
            )
            requireView().findViewById<TextView>(R.id.centerName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.centerName).text = it.name
            requireView().findViewById<TextView>(R.id.txtPickLocationMessage).text =
                it.location.address

            calculateBooking()
        })

        // The voucher section appears only when the list has items and then scrolls horizontally.
        viewModel.getVouchers().observe(this) {
            if (it.list.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.vouchersTitleTv)
                    .visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.listOfVouchers)
                    .visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                requireView().findViewById<RecyclerView>(R.id.listOfVouchers).layoutManager =
                    linearLayoutManager
                requireView().findViewById<RecyclerView>(R.id.listOfVouchers).setHasFixedSize(true)

                vouchersList = it.list as ArrayList<VoucherItem>

                // A request that already carries a voucher gets the matching item marked and
                // onCardClick run again, so the voucher id is set and the price recalculated with
                // it.
                if (bookingRequest.selectedVoucher != null) {
                    voucherAdapter.submitList(vouchersList)
                    requireView().findViewById<RecyclerView>(R.id.listOfVouchers).adapter =
                        voucherAdapter
                    for (j in vouchersList.indices) {
                        if (bookingRequest.selectedVoucher!!.id == vouchersList[j].id) {
                        vouchersList[j].isSelected = true
                        voucherAdapter.submitList(vouchersList)
                        requireView().findViewById<RecyclerView>(R.id.listOfVouchers).adapter =
                            voucherAdapter
                        voucherAdapter.setSelected(vouchersList[j])
                        voucherAdapter.notifyDataSetChanged()
                        onCardClick(vouchersList[j], j)
                    }
                    }
                } else {
                    voucherAdapter.submitList(vouchersList)
                    requireView().findViewById<RecyclerView>(R.id.listOfVouchers).adapter =
                        voucherAdapter
                    voucherAdapter.setSelected(null)
                }
            }
        }

        // These are cleared after the observers above are registered; LiveData delivers stored
        // values only once the fragment is started, so a chair, address or voucher replayed later
        // sets them again.
        bookingRequest.location = null
        bookingRequest.chairReservation = null
        bookingRequest.voucherId = null
    }

    /**
     * Builds the price request from the current request: services whose service is null are
     * skipped, so two booked items with one null service send one service.
     */
    private fun calculateBooking() {
        val serviceList = ArrayList<Service>()
        bookingRequest.serviceBookingModel?.forEach {
            it.service?.let { it1 -> serviceList.add(it1) }
        }
        // The voucher is sent as its end date, id and value; with no voucher, null is sent.
        val voucher = bookingRequest.selectedVoucher?.let {
            CalculationVoucher(it.endDate, it.id, it.value)
        }
        // The total price comes from the stored reservation, but the price without VAT and the VAT
        // percentage are read again from the currently selected chair, falling back to 0.0.
        val chairReservation = bookingRequest.chairReservation?.let {
            ChairReservation(
                it.chairServiceProviderId,
                it.totalPrice,
                viewModel.selectedChair.value?.peekContent()?.totalPriceWithoutVAT
                    ?: 0.0,
                viewModel.selectedChair.value?.peekContent()?.vatPercentage
                    ?: 0.0,
            )
        }

        val request = NewBookingCalculationRequest(
            bookingRequest.requestDateTime,
            serviceList.map { it.toApiService() },
            voucher,
            chairReservation,
            null,
            vat
        )

        // The result does not come back from this call; it arrives through the bookingCalculation
        // observer.
        viewModel.calculateBooking(request)
    }

    // The last result handled, so a result replayed to a rebuilt view is not taken as new.
    private var lastCalculation: BookingCalculationData? = null

    // Any failure the view model reports, a refused booking among them, lets the person tap
    // checkout again.
    override fun showError(error: Result.Error) {
        // The base class handles the error display; this override only makes the checkout button
        // tappable again, and does nothing when the view is gone.
        super.showError(error)
        view?.findViewById<MaterialButton>(R.id.btnCheckout)?.isEnabled = true
    }

    private fun observeBookingCalculation() {
        viewModel.bookingCalculation.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A new result settles the last change, so the error rollback no longer undoes it.
                if (it !== lastCalculation) {
                    insertedService = null
                    removedService = null
                }
                lastCalculation = it
                // The adapter is attached again on each result, which is harmless because it is
                // the same lazy instance.
                val priceDetailsRV = requireView().findViewById<RecyclerView>(
                    R.id.bookingCalculationRV
                )
                priceDetailsRV.adapter = priceDetailsAdapter
                priceDetailsAdapter.submitList(it.bookingPriceBreakdown)
                bindCalculationData(it)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindCalculationData(calculation: BookingCalculationData) {
        // The same total fills both the summary and the checkout button area, formatted through
        // valueToBigDecimal and followed by the currency label.
        requireView().findViewById<TextView>(R.id.txtTotalPrice).text =
            "${calculation.total?.valueToBigDecimal()} ${resources.getString(R.string.booking_currency)}"
        // The service count comes from the request's list, not from the calculation, so it
        // reflects the latest edits.
        requireView().findViewById<TextView>(R.id.txtServicesCount).text =
            getString(
                R.string.booking_number_of_services,
                bookingRequest.serviceBookingModel?.size.toString()
            )
        requireView().findViewById<TextView>(R.id.txtCheckoutFinalPrice).text =
            "${calculation.total?.valueToBigDecimal()} ${resources.getString(R.string.booking_currency)}"
    }

    /**
     * Holds the last voucher list received; its items' isSelected flags are changed in place when
     * a stored voucher is restored.
     */
    private var vouchersList: ArrayList<VoucherItem> = ArrayList()
    /**
     * Records the choice for rollback, puts it on the request both as an object and as an id,
     * redraws the cards and recalculates. The restore path in bind also calls it.
     */
    override fun onCardClick(
        voucherModel: VoucherItem,
        position: Int
    ) {
        selectedVoucher = voucherModel
        selectedVoucherPosition = position

        bookingRequest.selectedVoucher = voucherModel
        voucherAdapter.setSelected(bookingRequest.selectedVoucher)
        voucherAdapter.notifyDataSetChanged()
        bookingRequest.voucherId = voucherModel.id
        calculateBooking()
    }
    /**
     * Lives for the whole fragment, so returning to a rebuilt view does not fetch the VAT again.
     */
    private var isFirstOpen = true


}
