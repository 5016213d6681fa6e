/*
 * Lets the user pick an employee and a time for one service, then either hands the choice back or
 * sends a full booking to checkout. When a bookingDate argument is given, the date is fixed.
 * Otherwise a single-row calendar and a bottom-sheet calendar send dates through the closed-day
 * check in showErrorIfDayIsClosedOrInvokeAction and on into getEmployees. getEmployees fills the
 * employee list, bindEmployees preselects the first available employee, and onEmployeeClick
 * switches between a queue card and a free-slot list whose first slot is preselected. The chosen
 * employee, slot and date stay in fields until the confirm button reads them.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import androidx.lifecycle.ViewModelStoreOwner
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.FreeSlot
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.WorkingDay
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.AnonymousUser
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.EmployeeSlot
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ServiceBookingModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view.CalendarBottomSheetFragment
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted
import co.garrarex.serviceprovider.baseserviceprovider.utils.toServerRequestsFormatString
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNull
import com.google.android.material.button.MaterialButton
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import com.michalsvec.singlerowcalendar.utils.DateUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements both adapter callbacks, so taps in either list update the fields that the confirm
 * button reads.
 */
class AddNewBookingFragment : BaseFragment<AddNewBookingViewModel>(), FreeSlotsAdapter.OnFreeSlotSelectedListener,
    OnEmployeeClickListener {

    /** The new-booking screens share one view model, kept by the navigation host, to hand each other the booking. */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    private val employeesAdapter: EmployeesAdapter by lazy {
        EmployeesAdapter(this)
    }

    private val simpleDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("dd MMMM yyyy")
    }

    private val calendar: Calendar by lazy {
        Calendar.getInstance()
    }

    private val freeSlotsAdapter: FreeSlotsAdapter by lazy {
        FreeSlotsAdapter(this)
    }

    /**
     * Slot sent with the booking. It is null until a slot is tapped or preselected, and it is
     * reset whenever another employee is picked.
     */
    private var employeeSelectedFreeSlot: EmployeeSlot? = null
    /**
     * One request per fragment instance, filled in steps: getEmployees writes requestDateTime, and
     * the confirm button overwrites the other fields on every tap.
     */
    private val bookingRequest = ApiBookingRequest()
    private var service: Service? = null
    /**
     * Employee last picked by the user or by bindEmployees' preselection; null until a list has
     * been bound.
     */
    private var employee: Employee? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_select_employee_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar arrow and the system back button both just pop this screen; the back
        // callback is tied to this fragment's lifecycle.
        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }

        arguments?.getString("userId")
        val userName = arguments?.getString("userName")
        val userPhone = arguments?.getString("userPhone")
        // A non-null bookingDate selects the fixed-date mode, both for the layout set up below and
        // for what the confirm button does.
        val bookingDate = arguments?.getString("bookingDate")
        requireView().findViewById<RecyclerView>(R.id.listOfEmployees).adapter = employeesAdapter

        requireView().findViewById<RecyclerView>(R.id.listOfEmployeeFreeTimeSlots).adapter = freeSlotsAdapter

        // Read before any employee load, because getEmployees does nothing while service is null.
        service = arguments?.getParcelable("selected_service")
        if (service != null) {
            updateSelectedService(service!!)
        }

        requireView().findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {
            val serviceBookingModel = ServiceBookingModel(
                employeeID = employee?.employeeId,
                employeeSlot = employeeSelectedFreeSlot,
                price = service?.price,
                serviceId = service?.id,
                service = service,
                employee = employee
            )


            // With a fixed date, the model is posted to the shared view model's newAddedService
            // and the screen pops. Without one, the request is filled for an anonymous user with
            // cash payment and sent to checkout, with its date already set by getEmployees.
            if (bookingDate != null) {
                viewModel.newAddedService.value = Event(serviceBookingModel)
                findNavController().navigateUp()
            } else {
                bookingRequest.isCustomer = false
                bookingRequest.anonymousUser = AnonymousUser(userName, userPhone)
                bookingRequest.serviceBookingModel = arrayListOf(serviceBookingModel)
                bookingRequest.paymentMetodID = PAYMENT_TYPE_CASH
                // Queue mode follows the chosen employee, so it stays null if no employee was
                // picked.
                bookingRequest.isQueue = employee?.isQueue
                viewModel.navigateToCheckout(bookingRequest)
            }
            ApplicationAnalytics.AppointmentFlow.logEventConfirmBooking()
        }

        // Fixed-date mode hides the calendar and loads employees for that date at once, without
        // the closed-day check that the calendar paths run.
        if (bookingDate != null) {
            requireView().findViewById<ConstraintLayout>(R.id.containerCalendar).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.containerAlreadySelectedDate).isVisible = true
            requireView().findViewById<TextView>(R.id.txtBookingDate).text = bookingDate
            getEmployees(bookingDate)
        } else {
            setupCalendar()
        }
    }

    /**
     * Builds the date strip (month-year header, item layouts, selection hook and a 30-day forward
     * range), then preselects position 0 and wires the full-calendar bottom sheet.
     */
    private fun setupCalendar() {
        requireView().findViewById<ConstraintLayout>(R.id.containerCalendar).isVisible = true
        requireView().findViewById<TextView>(R.id.txtMonthYear).text = DateUtils.getMonthName(Date()) + " " + DateUtils.getYear(Date()) + " "

        val customCalendarAdapter: CalendarViewManager = object : CalendarViewManager {
            // Selected days use their own item layout, so the strip shows the picked day by
            // swapping layouts rather than restyling one.
            override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int {
                return if (isSelected) R.layout.item_single_row_calendar_selected else R.layout.item_single_row_calendar
            }

            override fun bindDataToCalendarView(holder: SingleRowCalendarAdapter.CalendarViewHolder, date: Date, position: Int, isSelected: Boolean) {
                // using this method we can bind data to calendar view
                holder.itemView.findViewById<TextView>(R.id.tv_date_calendar_item).text = DateUtils.getDayNumber(date)
                holder.itemView.findViewById<TextView>(R.id.tv_day_calendar_item).text = DateUtils.getDay3LettersName(date)
            }
        }

        // loads the employees of a selected day when the provider is open on that day
        val myCalendarSelectionManager: CalendarSelectionManager = object : CalendarSelectionManager {
            // Always returns true, so a day is selected even when the provider is closed. The
            // working-day result arrives later and then either loads employees or shows the
            // closed-day error.
            override fun canBeItemSelected(position: Int, date: Date): Boolean {
                showErrorIfDayIsClosedOrInvokeAction(date.toServerRequestsFormatString()) {
                    getEmployees(date.toServerRequestsFormatString())
                }
                return true
            }
        }

        val myCalendarChangesObserver: CalendarChangesObserver = object : CalendarChangesObserver {
            override fun whenSelectionRefreshed() {
                super.whenSelectionRefreshed()
            }

            override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
                super.whenSelectionChanged(isSelected, position, date)
            }

            override fun whenSelectionRestored() {
                super.whenSelectionRestored()
            }

            // Keeps the header in step with the month and year of the date the calendar reports.
            override fun whenWeekMonthYearChanged(weekNumber: String, monthNumber: String, monthName: String, year: String, date: Date) {
                super.whenWeekMonthYearChanged(weekNumber, monthNumber, monthName, year, date)
                requireView().findViewById<TextView>(R.id.txtMonthYear).text = DateUtils.getMonthName(date) + " " + DateUtils.getYear(date) + " "
            }

            override fun whenCalendarScrolled(dx: Int, dy: Int) {
                super.whenCalendarScrolled(dx, dy)
            }
        }

        val singleRowCalendar = requireView().findViewById<SingleRowCalendar>(R.id.calendarForDateSelection).apply {
            calendarViewManager = customCalendarAdapter
            calendarChangesObserver = myCalendarChangesObserver
            calendarSelectionManager = myCalendarSelectionManager
            futureDaysCount = 30
            includeCurrentDate = true
            init()
        }
        // Preselects position 0 so a day is already selected when the strip appears.
        singleRowCalendar.select(0)
        // Dates picked in the bottom sheet go through the same closed-day check and employee load
        // as taps on the strip.
        requireView().findViewById<TextView>(R.id.btnOpenFullCalendar).setOnClickListener {
            CalendarBottomSheetFragment.newInstance {
                showErrorIfDayIsClosedOrInvokeAction(it.toServerRequestsFormatString()) {
                    getEmployees(it.toServerRequestsFormatString())
                }
            }.show(childFragmentManager, CalendarBottomSheetFragment.javaClass.simpleName)
        }
    }


    /**
     * Binds employees carried by the service itself or, when it has none, loads them from the view
     * model for that date. Each observed result is bound only if requestDateTime still equals its
     * date. For example, pick day A and then day B: A's late reply is ignored because
     * requestDateTime is now B.
     */
    internal fun getEmployees(bookingTime: String) {
        // Clearing first keeps the previous day's employees and slots from showing while the new
        // ones load.
        employeesAdapter.submitList(null)
        freeSlotsAdapter.submitList(null)

        bookingRequest.requestDateTime = bookingTime
        // With no service, nothing is loaded and both lists stay empty.
        service?.let {
            val employees = it.employees
            if (employees != null) {
                bindEmployees(employees)
            } else {
                viewModel.getEmployees(it.id, bookingTime)
                    .observe(viewLifecycleOwner,
                        Observer<List<Employee>> {
                            if (bookingRequest.requestDateTime == bookingTime) {
                                bindEmployees(it)
                            }
                        })
            }
        }

    }

    /**
     * An empty list disables confirm, shows the empty message and stops here. Otherwise the first
     * employee whose isAvailableEmployee is not false is preselected, with null counting as
     * available.
     */
    private fun bindEmployees(items: List<Employee>) {
        if (items.isEmpty()) {
            requireView().findViewById<TextView>(R.id.txtEmptyEmployeesMessage).isVisible = true
            requireView().findViewById<MaterialButton>(R.id.btnConfirm).apply {
                isEnabled = false
            }
            requireView().findViewById<MaterialButton>(R.id.btnConfirm).setBackgroundColor(Color.parseColor("#707070"))
            return
        } else {
            requireView().findViewById<TextView>(R.id.txtEmptyEmployeesMessage).isVisible = false
        }
        // Example: flags [false, null, true] preselect the second employee. If all flags are
        // false, selectedEmployee is null and confirm is disabled below.
        val selectedEmployee = items.firstOrNull { it.isAvailableEmployee != false }
        employeesAdapter.submitList(items.map {
            Markable(it).apply {
                // onEmployeeClick runs inside the mapping, before submitList, so the queue card or
                // slot list is set up for the preselected employee as the list appears. Matching
                // is by employeeId, so every item sharing that id is marked.
                selectable = it.isAvailableEmployee ?: true
                if (it.employeeId == selectedEmployee?.employeeId) {
                    isSelected = true
                    onEmployeeClick(it)
                }
            }
        })

        // Confirm is enabled only when an employee was preselected, and the button takes the color
        // paired with each state.
        if (selectedEmployee.isNull()) {
            requireView().findViewById<MaterialButton>(R.id.btnConfirm).apply {
                isEnabled = false
            }
            requireView().findViewById<MaterialButton>(R.id.btnConfirm).setBackgroundColor(Color.parseColor("#707070"))
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnConfirm).apply {
                isEnabled = true
            }
            requireView().findViewById<MaterialButton>(R.id.btnConfirm).setBackgroundColor(Color.parseColor("#99268e"))
        }
    }


    /**
     * Fills the service header: name, price, optional offer with its period and reduced price,
     * queue and appointment labels, and duration. It is called once from onViewCreated, after the
     * view exists.
     */
    private fun updateSelectedService(service: Service) {

        val decimalFormat = DecimalFormat("###.##")

        requireView().findViewById<TextView>(R.id.txtServiceName).text = service.name

        // Without an offer percentage, only the price shows and the offer views stay invisible
        // while keeping their space.
        if (service.offer?.offerPercentage == null) {
            requireView().findViewById<TextView>(R.id.txtOldPrice).text = decimalFormat.format(service.price) + " " + getString(R.string.booking_currency)
            requireView().findViewById<TextView>(R.id.txtOfferExpiryPercentage).isInvisible = true
            requireView().findViewById<TextView>(R.id.txtOfferExpiryDate).isInvisible = true
        } else {
            // handle offer
            requireView().findViewById<TextView>(R.id.txtOfferExpiryPercentage).isVisible = true
            requireView().findViewById<TextView>(R.id.txtOfferExpiryDate).isVisible = true
            requireView().findViewById<TextView>(R.id.txtOldPrice).text = decimalFormat.format(service.price) + " " + getString(R.string.booking_currency)
            requireView().findViewById<TextView>(R.id.txtOfferExpiryPercentage).text = "${service.offer?.offerPercentage}%"
            // The reduced price is price minus price times percentage over 100. For example, a
            // price of 200 with 25 percent gives 200 - 5000 / 100 = 150, which ###.## formats as
            // 150.
            requireView().findViewById<TextView>(R.id.txtOfferExpiryDate).text = service.offer?.startTime?.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") + " ${getString(R.string.booking_to)} " +
                    "${service.offer?.endTime?.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")} " +
                    (service.price - (service.price * service.offer?.offerPercentage!!) / 100).let { decimalFormat.format(it) } + " ${getString(R.string.booking_currency)}"
        }

        // Labels and dividers change only when types has entries; a null or empty list leaves the
        // layout's defaults.
        if (service.types?.isNotEmpty() == true) {
            val queueType = service.types?.firstOrNull { it.id == 1 } // queue type id is 1
            val appointmentType = service.types?.firstOrNull { it.id == 2 } //  appointment type id is 2

            if (queueType != null) {
                requireView().findViewById<TextView>(R.id.txtQueueType).isVisible = true
                requireView().findViewById<TextView>(R.id.txtQueueType).text = queueType?.name

            } else {
                requireView().findViewById<TextView>(R.id.txtQueueType).isVisible = false
                requireView().findViewById<TextView>(R.id.dividerSecond).isVisible = false
            }

            if (appointmentType != null) {
                requireView().findViewById<TextView>(R.id.txtAppointmentType).isVisible = true
                requireView().findViewById<TextView>(R.id.txtAppointmentType).text = appointmentType?.name
            } else {
                requireView().findViewById<TextView>(R.id.txtAppointmentType).isVisible = false
                requireView().findViewById<TextView>(R.id.dividerFirst).isVisible = false
            }
        }

        // duration is read as hours and minutes separated by a colon, and both parts must parse as
        // integers. Each zero part is dropped, so 01:30 gives 01 with the hour text and then 30
        // with the minute text, 00:45 gives only the minute part, and 00:00 leaves the text empty.
        val serviceDuration = service.duration.split(":")
        val hour = if (serviceDuration[0].toInt() > 0) serviceDuration[0] + " " + resources.getString(R.string.service_provider_details_hour) + " " else ""
        // remove 00
        val min = if (serviceDuration[1].toInt() > 0) serviceDuration[1] + " " + resources.getString(R.string.service_provider_details_minute) else ""
        requireView().findViewById<TextView>(R.id.txtServiceDuration).text = hour + min
        requireView().findViewById<TextView>(R.id.btnBookService).isVisible = false
    }

    // region bookingTime
    internal fun showErrorIfDayIsClosedOrInvokeAction(bookingTime: String, onOpenedWorkingDayAction: () -> Unit) {
        // Each call adds a new observer for that date's working-day result. An open day runs the
        // given action. A closed day shows the error and resets the screen to its empty state:
        // confirm disabled, slot and queue views hidden, empty message shown and both lists
        // cleared.
        viewModel.isWorkingDay(bookingTime).observe(this, Observer<WorkingDay> {
            if (it.isOpened) {
                onOpenedWorkingDayAction()
            } else {
                showError(
                    Result.Error(
                        ApplicationException(
                            ErrorType.Unexpected,
                            resources.getString(R.string.booking_service_provider_is_closed_in_that_day)
                        )
                    )
                )
                requireView().findViewById<MaterialButton>(R.id.btnConfirm).apply {
                    isEnabled = false
                }
                requireView().findViewById<MaterialButton>(R.id.btnConfirm).setBackgroundColor(Color.parseColor("#707070"))
                requireView().findViewById<ConstraintLayout>(R.id.containerAppointmentEmployeeFreeSlots).isVisible = false
                requireView().findViewById<CardView>(R.id.containerQueue).isVisible = false
                requireView().findViewById<TextView>(R.id.txtEmptyEmployeesMessage).isVisible = true
                employeesAdapter.submitList(null)
                freeSlotsAdapter.submitList(null)

            }
        })
    }
//    endregion

    override fun onFreeSlotSelected(freeSlot: FreeSlot) {
        // Only stores the slot; the confirm button reads it later.
        employeeSelectedFreeSlot = EmployeeSlot(freeSlot.from, freeSlot.to)
        ApplicationAnalytics.AppointmentFlow.logEventSelectedTime()
    }

    /**
     * Stores the employee and clears the previous slot, so a slot from another employee is never
     * sent. isQueue true shows the queue card; false or null shows the free-slot list.
     */
    override fun onEmployeeClick(employee: Employee) {
        this.employee = employee
        employeeSelectedFreeSlot = null
        if (employee.isQueue != null) {
            if (employee.isQueue == true) {
                showEmployeeQueue(employee)
            } else {
                showEmployeeFreeTimeSlots(employee)
            }
        } else {
            showEmployeeFreeTimeSlots(employee)
        }
        ApplicationAnalytics.AppointmentFlow.logEventSelectedEmployee()
    }

    private fun showEmployeeQueue(employee: Employee) {
        requireView().findViewById<ConstraintLayout>(R.id.containerAppointmentEmployeeFreeSlots).apply {
            isVisible = false
        }

        requireView().findViewById<CardView>(R.id.containerQueue).apply {
            isVisible = true
        }

        // The queue card shows the employee's bookingCount as the queue number.
        requireView().findViewById<TextView>(R.id.txtQueueNumber).text = getString(R.string.booking_queue_number, "${employee.bookingCount}")
        // waitingTime must split on a colon into at least two parts; hours and minutes go into the
        // estimate text with their unit strings. A null waitingTime leaves the previous estimate
        // text in place.
        employee.waitingTime?.split(":")?.let { it ->
            var waitingTime = ""
            waitingTime += it[0] + " " + resources.getString(R.string.hr) + " "
            waitingTime += " " + it[1] + " " + resources.getString(R.string.min)
            requireView().findViewById<TextView>(R.id.txtQueueEstimateTime).text = getString(R.string.booking_estimate_time, "$waitingTime")
        }
    }

    private fun showEmployeeFreeTimeSlots(employee: Employee) {

        requireView().findViewById<ConstraintLayout>(R.id.containerAppointmentEmployeeFreeSlots).apply {
            isVisible = true
        }

        requireView().findViewById<CardView>(R.id.containerQueue).apply {
            isVisible = false
        }
        // Clears first, so a null freeSlots list shows no slots instead of the previous
        // employee's.
        freeSlotsAdapter.submitList(null)
        employee.freeSlots?.let {
            freeSlotsAdapter.submitList(
                it.mapIndexed { index, freeSlot ->
                    Markable(freeSlot).apply {
                        // The first slot is preselected and stored as the booking slot, so confirm
                        // works without a tap. An empty or null list leaves the slot null.
                        if (index == 0) {
                            isSelected = true
                            employeeSelectedFreeSlot =
                                EmployeeSlot(data.from, data.to)
                        }
                    }
                }
            )
        }
    }


}

/**
 * Payment method id written into every request this screen sends to checkout.
 */
private const val PAYMENT_TYPE_CASH = 1
