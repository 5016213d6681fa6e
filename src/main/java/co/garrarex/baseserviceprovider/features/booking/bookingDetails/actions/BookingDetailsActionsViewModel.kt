/*
 * Loads one booking's details and changes a booking's status, publishing each outcome through
 * LiveData. Each request raises the inherited loading flag before it launches a coroutine in
 * viewModelScope, and lowers it in a finally block. That way the flag clears on success, on an
 * error result or on a thrown exception. Error results are mapped by handleError into the
 * inherited error stream, while thrown exceptions go to handelError and are logged; clearData
 * resets both result streams to null.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.ChangeBookingStatusUseCase
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetBookingDetailsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class BookingDetailsActionsViewModel constructor(
    val changeBookingStatusUseCase: ChangeBookingStatusUseCase,
    val bookingDetailsUseCase: GetBookingDetailsUseCase
) : BaseViewModel() {

    /**
     * Null means no details are loaded, either at first or after clearData.
     */
    val data = MutableLiveData<ApiBookingDetailsResponse?>()
    /**
     * Set to true only when the status change returns Success; it is null at first and after
     * clearData.
     */
    val cancel = MutableLiveData<Boolean?>()

    fun getBookingDetails(bookingId: Int) {
        // Set synchronously before launch, so observers see loading before the request starts.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = bookingDetailsUseCase.invoke(bookingId)
                // A result that is neither Success nor Error is ignored here and leaves data
                // unchanged.
                if (result is Result.Success) {
                    data.postValue(result.data)
                } else if (result is Result.Error) {
                    handleError(result)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Loading is cleared whether the request succeeded or failed
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun cancelBooking(
        bookingId: Int,
        bookingStatus: String
    ) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // bookingStatus is passed through as given, so the caller decides which status the
                // booking moves to.
                val result = changeBookingStatusUseCase.invoke(bookingId, bookingStatus)
                when (result) {
                    is Result.Success -> {
                        cancel.postValue(true)
                    }
                    is Result.Error -> {
                        handleError(result)
                    }
                    else -> Unit
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    /**
     * A no-internet failure gets the local string resource in place of any server message. Every
     * other failure type becomes UserError and carries the original errorMessage.
     */
    private fun handleError(result: Result.Error) {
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

    /**
     * Uses setValue, so it must be called on the main thread; observers then see null for both
     * streams.
     */
    fun clearData() {
        data.value = null
        cancel.value = null
    }
}
