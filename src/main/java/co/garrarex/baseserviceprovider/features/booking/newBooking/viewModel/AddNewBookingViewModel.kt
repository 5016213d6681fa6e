/*
 * Backs the new-booking flow by turning use-case calls into LiveData that screens observe, and by
 * posting navigation targets. Each loading method follows the same cycle. It raises the shared
 * loading flag, launches a coroutine in viewModelScope and awaits a use case. On success it posts
 * the value; on failure it routes the Result.Error through handleError. In both cases it then
 * lowers the flag. Most loaders return a new LiveData per call, but the Firebase-uid and
 * calculation methods write to public fields instead. getAvailableChairs stores its request in a
 * field that getChairsRequestBody reads, so that field must be set before the body is built.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingAddress
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.WorkingDay
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.BookUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.GetEmployeesUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.IsWorkingDayUseCase
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request.ApiGetChairsRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request.ServiceTimeRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.AvailableChairsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetAppointmentServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetQueueServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetVouchersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingCalculationData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.NewBookingCalculationRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ServiceBookingModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases.CalculateBookingUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases.GetChairsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetServiceProviderIdUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.VatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetServiceProviderVatUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.getKoinInstance

import kotlinx.coroutines.launch

/**
 * Context is a plain constructor parameter, not a property, so it is used only to build
 * currentLocationData during construction.
 */
class AddNewBookingViewModel(
    private val isWorkingDayUseCase: IsWorkingDayUseCase,
    private val getEmployeesUseCase: GetEmployeesUseCase,
    private val bookUseCase: BookUseCase,
    private val appointmentServicesUseCase: GetAppointmentServicesUseCase,
    private val queueServicesUseCase: GetQueueServicesUseCase,
    private val getChairsUseCase: GetChairsUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val getServiceProviderIdUseCase: GetServiceProviderIdUseCase,
    private val getFirebaseUidUseCase: GetFirebaseUidUseCase,
    context: Context,
    private val calculateBookingUseCase: CalculateBookingUseCase,
    private val getServiceProviderVatUseCase: GetServiceProviderVatUseCase
) : BaseViewModel() {

    /**
     * Both navigation helpers come from the getKoinInstance delegate rather than the constructor.
     * The booking one builds every booking destination posted to nextScreen, and the account one
     * serves only goToChat.
     */
    private val bookingNavigationDestination by getKoinInstance<BookingNavigationDestination>()
    val navigationDestionation by getKoinInstance<ServiceProviderNavigationDestination.AccountNavigationDestination>()

    /**
     * These selection holders are public and mutable, so any holder of this ViewModel can post to
     * them. No method in this class writes selectedEmployee, selectedBookingAddress,
     * newAddedService, navigateUpEvent or selectedChair.
     */
    val selectedEmployee = MutableLiveData<Event<Employee>>()
    val selectedBookingAddress = MutableLiveData<Event<BookingAddress>>()
    val newAddedService = MutableLiveData<Event<ServiceBookingModel>>()
    val navigateUpEvent = MutableLiveData<Event<Boolean>>()
    val selectedChair = MutableLiveData<Event<ChairModel>>()
    val currentLocationData = CurrentLocationLiveData(context)
    val currentFirebaseUid = MutableLiveData<Event<String>>()
    val oppositeFirebaseUid = MutableLiveData<Event<String>>()
    /**
     * This holder is nullable and not wrapped in Event, unlike its neighbours. It keeps the last
     * successful calculation, and a failed calculateBooking leaves the previous value in place.
     */
    val bookingCalculation = MutableLiveData<BookingCalculationData?>()
    /**
     * Only calculateBooking sets this, and only to true on failure, alongside the normal error
     * posting.
     */
    val isError = MutableLiveData<Event<Boolean>>()

    /**
     * Each call returns a fresh LiveData, so an observer of an earlier call's LiveData never sees
     * later results. On error this LiveData stays empty and the failure reaches the UI only
     * through the shared error stream.
     */
    fun isWorkingDay(bookingTime: String): LiveData<WorkingDay> {
        val workingDay = MutableLiveData<WorkingDay>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = isWorkingDayUseCase(bookingTime)
            if (result is Result.Success) workingDay.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            // The flag is lowered after both the success and error branches, so loading true/false
            // events come in pairs per call.
            loading.value = Event(Result.Loading(false))
        }
        return workingDay
    }

    /**
     * Follows the same cycle as isWorkingDay; serviceId and bookingTime are passed to the use case
     * unchanged.
     */
    fun getEmployees(serviceId: Int, bookingTime: String): LiveData<List<Employee>> {
        val employees = MutableLiveData<List<Employee>>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = getEmployeesUseCase(serviceId, bookingTime)
            if (result is Result.Success) employees.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
        return employees
    }

    /**
     * Navigation helpers post with postValue, so they can be called from any thread. Each posts
     * one Event holding the destination built by the injected helper.
     */
    fun navigateToSelectEmployeeDestination(serviceId: Int, bookingTime: String) {
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.selectEmployeeDestination(
                    serviceId,
                    bookingTime
                )
            )
        )
    }

    /**
     * Submits the finished booking request. The returned LiveData receives the booking details
     * only on success.
     */
    fun book(bookingRequest: ApiBookingRequest): LiveData<ApiBookingDetailsResponse> {
        val resultLiveData = MutableLiveData<ApiBookingDetailsResponse>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = bookUseCase(bookingRequest)
            if (result is Result.Success) resultLiveData.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
        return resultLiveData
    }

    fun getAppointmentsServices(getAppointmentServicesRequest: ApiAppointmentServicesRequest): LiveData<List<ApiAppointmentServices>> {
        val resultLiveData = MutableLiveData<List<ApiAppointmentServices>>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = appointmentServicesUseCase(getAppointmentServicesRequest)
            if (result is Result.Success) resultLiveData.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
        return resultLiveData
    }

    /**
     * Both the list and its entries may be null, and the use case is only ever given a non-null
     * list of non-null ids.
     */
    fun getQueueServices(
        employeeID: Int?,
        services: List<Int?>?,
    ): LiveData<List<QueueService>> {
        val resultLiveData = MutableLiveData<List<QueueService>>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            // A null list becomes empty and null ids are dropped, so [3, null, 7] is sent as [3,
            // 7] and null is sent as [].
            val result = queueServicesUseCase(employeeID, services.orEmpty().filterNotNull())
            if (result is Result.Success) resultLiveData.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
        return resultLiveData
    }

    fun navigateToAddNewServiceDestination(bookingRequest: ApiBookingRequest) {
        nextScreen.postValue(
            Event(bookingNavigationDestination.bookingAddNewServiceDestination(bookingRequest))
        )
    }

    /**
     * The request travels as a Parcelable under the key "bookingRequest", so the receiving screen
     * must read that exact key.
     */
    fun navigateToAddBookingAddressDestination(bookingRequest: ApiBookingRequest) {
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.addBookingAddressDestination(
                    Bundle().apply {
                        putParcelable("bookingRequest", bookingRequest)
                    }
                )
            )
        )
    }
    fun navigateToAddBookingChairDestination(chairModel: ChairModel) {
        nextScreen.postValue(
            Event(bookingNavigationDestination.navigateToAddBookingChairDestination(chairModel))
        )
    }

    /**
     * Takes no arguments and calls the use case's getVouchers method directly instead of invoking
     * it.
     */
    fun getVouchers(): LiveData<VoucherData> {
        val vouchers = MutableLiveData<VoucherData>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = getVouchersUseCase.getVouchers()
            if (result is Result.Success) vouchers.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
        return vouchers
    }

    /**
     * The destination receives bookingId first, then name and phone, which is not the order of
     * this method's parameters.
     */
    fun navigateToBookingDetailsDestination(
        userName: String?,
        userPhone: String?,
        bookingId: Int
    ) {
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.bookingDetailsDestination(
                    bookingId,
                    userName,
                    userPhone
                )
            )
        )
    }

    /**
     * Arguments are forwarded as date then service, the reverse of this method's parameter order;
     * both may be null.
     */
    fun navigateToNewBookingWithServiceAndDateDestination(
        service: Service?,
        bookingDate: String?
    ) {
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.addNewBookingDestinationWithDate(
                    bookingDate,
                    service
                )
            )
        )
    }

    fun navigateToCheckout(apiBookingRequest: ApiBookingRequest) {
        nextScreen.postValue(
            Event(bookingNavigationDestination.bookingCheckoutDestination(apiBookingRequest))
        )
    }

    /**
     * Maps every failure to one of two shapes. A no-internet error is replaced with the local
     * string resource and no server message. Any other type becomes ErrorType.UserError carrying
     * the original errorMessage, so the original error type is not passed on.
     */
    private fun handleError(result: Result.Error) {
        if (result.exception.type == ErrorType.Network.NoInternetConnection) {
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.Network.NoInternetConnection,
                            null,
                            R.string.error_no_internet_connection
                        )
                    )
                )
            )
        } else {
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            result.exception.errorMessage
                        )
                    )
                )
            )
        }
    }

    /**
     * Holds the request for getChairsRequestBody. Reading it before getAvailableChairs has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bookingRequest: ApiBookingRequest
    fun getAvailableChairs(bookingRequest: ApiBookingRequest): LiveData<AvailableChairsResponse> {
        // The request must be stored before the coroutine starts, because the request body is
        // built from this field and not from the parameter.
        this.bookingRequest = bookingRequest
        val resultLiveData = MutableLiveData<AvailableChairsResponse>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = getChairsUseCase(getChairsRequestBody())
            if (result is Result.Success) resultLiveData.postValue(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
        return resultLiveData
    }

    // Builds the chair request from the time slot of every booked service.
    private fun getChairsRequestBody(): ApiGetChairsRequest {
        // Yields one ServiceTimeRequest per booked service, in list order. For example, services
        // slotted 10:00–10:30 and 10:30–11:00 give two entries. An empty service list gives an
        // empty serviceTimes.
        val list = ArrayList<ServiceTimeRequest>()

        // serviceBookingModel, each employeeSlot and requestDateTime are required. A null in any
        // of them throws NullPointerException while the body is being built.
        this.bookingRequest.serviceBookingModel!!.forEach {
            val emp = it.employeeSlot!!
            list.add(
                ServiceTimeRequest(
                    from = emp.from,
                    to = emp.to
                )
            )
        }
        return ApiGetChairsRequest(
            date = this.bookingRequest.requestDateTime!!,
            serviceTimes = list
        )
    }

    /**
     * Writes the uid into currentFirebaseUid instead of returning a LiveData, so callers must
     * observe that field.
     */
    fun getCurrentFirebaseUid(){
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            // Without an id the lookup resolves the signed-in provider's own uid.
            val result = getFirebaseUidUseCase()
            if (result is Result.Success) currentFirebaseUid.postValue(Event(result.data))
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
    }
    /**
     * Takes id, resolves it to a service-provider id, and then looks up that provider's Firebase
     * uid. The result goes into oppositeFirebaseUid.
     */
    fun getOppositeFirebaseUid(id: Int){
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val providerId = getServiceProviderIdUseCase(id)
            // The uid lookup runs only if the provider-id lookup succeeded. Otherwise the first
            // Error is passed on unchanged, so handleError reports whichever step failed.
            val result = if (providerId is Result.Success) getFirebaseUidUseCase(providerId.data) else providerId
            if (result is Result.Success) oppositeFirebaseUid.postValue(Event(result.data))
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
    }

    /**
     * Forwards the caller's bundle as-is to the account navigation helper's chat destination.
     */
    fun goToChat(
        bundle: Bundle
    ) {
        nextScreen.postValue(
            Event(
                navigationDestionation.ChatDestination(
                    bundle
                )
            )
        )
    }

    /**
     * Failure posts isError before the general error, so observers of either stream learn of the
     * same failure.
     */
    fun calculateBooking(body: NewBookingCalculationRequest) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            val result = calculateBookingUseCase(body)
            if (result is Result.Success) bookingCalculation.postValue(result.data)
            else if (result is Result.Error) {
                isError.postValue(Event(true))
                handleError(result)
            }
            loading.value = Event(Result.Loading(false))
        }
    }

    /**
     * Loading is raised at call time. The request itself runs inside the liveData builder, which
     * starts only once the returned LiveData has an active observer. The flag is lowered from
     * inside that block.
     */
    fun getServiceProviderVat(): LiveData<VatCertificate> {
        loading.value = Event(Result.Loading(true))
        return liveData {
            val result = getServiceProviderVatUseCase()
            // Success is emitted straight into the returned LiveData. On error nothing is emitted
            // and only the shared error stream is updated.
            if (result is Result.Success) emit(result.data)
            else if (result is Result.Error) handleError(result)
            loading.value = Event(Result.Loading(false))
        }
    }
}
