/*
 * Backs the reservations screens: a paged reservation list plus one-off loads of employees,
 * working days, appointment bookings and queue bookings. getReservations builds the paging
 * pipeline and must run before retry or any of the lateinit list and state streams are read. The
 * single-load methods each raise the inherited loading flag, run a use case in viewModelScope,
 * publish data into a LiveData and route failures to handleError or handelError.
 * getDayWorkingHours reads the cached result of loadWorkingDays, so it yields data only after that
 * load has completed.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.features.booking.reservations.paging.ReservationsDataSourceFactory
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetPreviousReservationsUseCase
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetUpcomingReservationsUseCase
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.ViewWorkingDaysUseCase
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings.ApiQueueBooking
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases.GetBookingAppointmentsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases.GetBookingQueueServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases.GetSpEmployeesUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import java.text.ParseException

import kotlinx.coroutines.launch

import timber.log.Timber

class ReservationsViewModel(
    private val getPreviousReservationsUseCase: GetPreviousReservationsUseCase,
    private val getUpcomingReservationsUseCase: GetUpcomingReservationsUseCase,
    internal val getEmployeesUseCase: GetSpEmployeesUseCase,
    internal val viewWorkingDaysUseCase: ViewWorkingDaysUseCase,
    internal val getBookingAppointmentsUseCase: GetBookingAppointmentsUseCase,
    internal val getBookingQueueServicesUseCase: GetBookingQueueServicesUseCase
) :
    BaseViewModel() {

    /**
     * Lazy, so the Koin lookup happens only on the first navigation, not when the view model is
     * built.
     */
    private val bookingNavigationDestination: BookingNavigationDestination by lazy { BookingNavigationDestinationLookup().value }
    val reservationType: MutableLiveData<Int> = MutableLiveData()
    lateinit var dataSourceFactory: ReservationsDataSourceFactory
    lateinit var networkState: LiveData<NetworkState>
    lateinit var initialNetworkState: LiveData<NetworkState>
    lateinit var reservationsList: LiveData<PagedList<Reservation>>
    internal val workingDaysData: MutableLiveData<ArrayList<WorkingDay>> =
        MutableLiveData<ArrayList<WorkingDay>>()

    /**
     * Each call replaces the factory and all three streams, so observers attached to the previous
     * streams must re-subscribe to the new ones.
     */
    fun getReservations(
        reservationType: Int
    ) {
        // Pages of 10 items with placeholders off, so the list grows only as pages actually
        // arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        dataSourceFactory = ReservationsDataSourceFactory(
            getPreviousReservationsUseCase,
            getUpcomingReservationsUseCase,
            reservationType
        )

        reservationsList = LivePagedListBuilder(dataSourceFactory, config).build()
        // switchMap follows whichever data source the factory currently exposes, so after an
        // invalidation the state stream tracks the new source rather than the dead one.
        initialNetworkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.initialNetworkState
        }
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.networkState
        }

    }

    fun retry() {
        // Does nothing if no data source has been created yet; throws if getReservations was never
        // called, since dataSourceFactory is lateinit.
        dataSourceFactory.sourceLiveData.value?.retry()
    }

    fun navigateToBookingDetailsDestination(
        bookingId: Int,
        customerName: String?,
        customerMobile: String?
    ) {
        // postValue wrapped in Event, so the destination is delivered once even if the observer
        // re-subscribes.
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.bookingDetailsDestination(
                    bookingId,
                    customerName,
                    customerMobile
                )
            )
        )
    }

    /**
     * Returns a fresh LiveData immediately; it stays empty until the coroutine succeeds, and stays
     * empty for good on error.
     */
    fun getEmployees(type: Int): LiveData<List<ApiSPEmployees>> {
        val data: MutableLiveData<List<ApiSPEmployees>> = MutableLiveData()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getEmployeesUseCase.invoke(type)
                if (result is Result.Success) {
                    // Direct assignment is allowed here because viewModelScope dispatches on the
                    // main thread.
                    data.value = result.data
                } else if (result is Result.Error) {
                    handleError(result)
                }
            } catch (throwable: Throwable) {
                // Thrown exceptions go to the inherited handelError, while Result.Error values go
                // to handleError below; these are two separate paths.
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // In finally, so the loading flag is cleared on success, error, exception or
                // cancellation alike.
                loading.value = Event(Result.Loading(false))
            }
        }
        return data
    }

    /**
     * Fetches only while the cached list is null or empty and otherwise returns the same shared
     * LiveData, so repeated calls reuse one result. Two calls made before the first result arrives
     * both start a fetch.
     */
    fun loadWorkingDays(): MutableLiveData<ArrayList<WorkingDay>> {
        if (workingDaysData.value.isNullOrEmpty()) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    viewWorkingDaysUseCase.invoke()
                        .handleResult {
                            // The use case result is converted by Mapper.mapToWorkingDaysList
                            // before it is posted.
                            workingDaysData.postValue(Mapper.mapToWorkingDaysList(it.data))

                        }
                } catch (throwable: Throwable) {
                    handelError(throwable)
                    Timber.e(throwable)
                } finally {
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
        return workingDaysData
    }

    /**
     * Synchronous lookup in the cached working days. For dayOfTheWeek 3 it takes the first
     * WorkingDay whose day is 3 and posts its toHoursList(). If nothing is loaded yet or no day
     * matches, it posts null.
     */
    @Throws(ParseException::class)
    fun getDayWorkingHours(dayOfTheWeek: Int): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        // postValue delivers asynchronously, so the returned LiveData has no value yet at the
        // moment it is returned.
        data.postValue(workingDaysData.value?.find { it.day == dayOfTheWeek }?.toHoursList())
        return data

    }

    /**
     * Both filters default to null and are passed straight to the use case; each call returns a
     * new LiveData filled once the request succeeds.
     */
    fun getAppointmentBookings(
        employeeId: Int? = null,
        date: String? = null
    ): MutableLiveData<List<ApiAppointmentBooking>> {
        val data = MutableLiveData<List<ApiAppointmentBooking>>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getBookingAppointmentsUseCase(employeeId, date)
                if (result is Result.Success) {
                    data.value = result.data
                } else if (result is Result.Error) {
                    handleError(result)
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
        return data
    }

    /**
     * Same flow as getAppointmentBookings, but date has no default and must be given, even if as
     * null.
     */
    fun getQueueBookings(
        employeeId: Int? = null,
        date: String?
    ): MutableLiveData<List<ApiQueueBooking>> {
        val data = MutableLiveData<List<ApiQueueBooking>>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getBookingQueueServicesUseCase(employeeId, date)
                if (result is Result.Success) {
                    data.value = result.data
                } else if (result is Result.Error) {
                    handleError(result)
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
        return data
    }

    /**
     * Only the no-connection case is rewritten to a fixed localized message with no server text.
     * Every other error type becomes a UserError that carries the server's errorMessage.
     */
    internal fun handleError(result: Result.Error) {
        if (result.exception.type == ErrorType.Network.NoInternetConnection)
            // postValue makes this safe to call from either the main thread or a background
            // thread.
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
        else
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            errorMessage = result.exception.errorMessage
                        )
                    )
                )
            )
    }

}
