/*
 * Loads booking details and sends status changes through the two use cases in viewModelScope,
 * publishing outcomes as LiveData that BookingDetailsFragment observes. A successful load posts
 * the response on data, and a successful change posts a true event on isStatusUpdated, to which
 * the fragment responds by loading again. Both calls set the base class's loading flag before the
 * coroutine and clear it in finally, and route failures through handleError or, for thrown
 * exceptions, handelError. Navigation destinations are built by a BookingNavigationDestination
 * looked up through Koin on first use.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.ChangeBookingStatusUseCase
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetBookingDetailsUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingDetails
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class BookingDetailsViewModel(
    private val getBookingDetailsUseCase: GetBookingDetailsUseCase,
    private val changeBookingStatusUseCase: ChangeBookingStatusUseCase
) : BaseViewModel() {
    // resolved lazily from the root Koin scope
    private val bookingNavigationDestination: BookingNavigationDestination by lazy {
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }

    //data
    val isBookingDetailsRequest = MutableLiveData<Boolean>()
    val data = MutableLiveData<ApiBookingDetailsResponse>()
    /**
     * Same object as data, not a copy, so writing either writes both.
     */
    val updatedBookingDetails get() = data

    /**
     * Mutable only inside; the fragment sees the read-only isStatusUpdated.
     */
    private val _isStatusUpdated = MutableLiveData<Event<Boolean>>()
    val isStatusUpdated: LiveData<Event<Boolean>> get() = _isStatusUpdated

    fun getBookingDetails(bookingId: Int) {
        // These direct value writes need the main thread, so this must be called from it.
        isBookingDetailsRequest.value = true

        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getBookingDetailsUseCase(bookingId)
                when (result) {
                    is Result.Success -> {
                        // postValue delivers later, so the loading flag may turn false before
                        // observers get the response.
                        data.postValue(result.data)
                    }
                    is Result.Error -> {
                        // A returned error goes to handleError; a thrown exception goes to
                        // handelError below.
                        handleError(result)
                    }
                    is Result.Loading -> Unit
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs on success, error and exception alike, so the loading flag always ends
                // false.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun changeBookingStatus(bookingId: Int, bookingStatus: String) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = changeBookingStatusUseCase(bookingId, bookingStatus)
                when (result) {
                    is Result.Success -> {
                        // No response is posted here; the fragment has already redrawn the chosen
                        // status and reloads on this event.
                        _isStatusUpdated.postValue(Event(true))
                    }
                    is Result.Error -> {
                        handleError(result)
                    }
                    is Result.Loading -> Unit
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    private fun handleError(result: Result.Error) {
        // No-internet errors get a fixed message resource. Every other error becomes a UserError
        // keeping only the server's message, so its original type is dropped; for example a server
        // error with message M is posted as UserError M.
        if (result.exception.type == ErrorType.Network.NoInternetConnection) {
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.Network.NoInternetConnection,
                            errorMessageRes = R.string.error_no_internet_connection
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

    fun showActions(statusId: Int?, bookingId: Int, status: String) {
        // statusId may be null and is passed through as is.
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.startBooingDetailsActions(
                    bookingId,
                    statusId,
                    status
                )
            )
        )
    }

    fun clearData() {
        // Both lines write the same LiveData to null; the fragment's data observer ignores null.
        updatedBookingDetails.value = null
        data.value = null
    }

    fun navigateToRateCustomer(bookingDetails: ApiBookingDetailsResponse) {
        // The destination is built from the whole loaded response.
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.navigateToRateCustomerDestination(bookingDetails)
            )
        )
    }
}
