/*
 * Holds the booking for the rate-customer screen and sends the rating through `SendRateUseCase`.
 * `setBookingDetails` posts the booking that the fragment observes. `rateBooking` turns loading on
 * and calls the use case in `viewModelScope`. On success it posts a one-time `Event(true)`, and
 * loading is turned off in every case.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendRateUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class RateCustomerViewModel(private val sendRateUseCase: SendRateUseCase) :
    BaseViewModel() {

    private val _booking = MutableLiveData<ApiBookingDetailsResponse?>()
    val booking: LiveData<ApiBookingDetailsResponse?> get() = _booking

    private val _isRatedSuccessfully = MutableLiveData<Event<Boolean>>()
    val isRatedSuccessfully: LiveData<Event<Boolean>> get() = _isRatedSuccessfully

    fun rateBooking(id: String, rate: Int, review: String?) {
        // Set before the coroutine starts, so loading shows at once; the `finally` block clears it
        // after success, failure or a thrown exception.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val response = sendRateUseCase(id, rate, review)
                // Wrapping true in `Event` lets the fragment's `EventObserver` react once per
                // successful send, not again when the observer re-attaches.
                handleResult(response, success = {
                    _isRatedSuccessfully.postValue(Event(true))
                })
            } catch (th: Throwable) {
                // Any exception from the use case is passed to the base error handling and logged,
                // so it does not reach the coroutine scope.
                th.handelError()
                Timber.e(th)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun setBookingDetails(booking: ApiBookingDetailsResponse) {
        // `postValue` can be called from any thread, but it delivers the value later on the main
        // thread, not at once.
        _booking.postValue(booking)
    }
}
