/*
 * Sends a review voucher through the use case on viewModelScope and reports through LiveData:
 * loading turns true before the call and false after it, success posts an Event to data, and any
 * thrown error goes to the base handler and the log.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.vouchers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewVoucherUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class VoucherActionsViewModel(val sendReviewVoucherUseCase: SendReviewVoucherUseCase) :
    BaseViewModel() {
    val data = MutableLiveData<Event<Unit>>()

    fun send(reviewId: String, cardId: String, fromClient: Boolean) {
        // This is set before launching, so observers see loading before the coroutine runs.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = sendReviewVoucherUseCase(reviewId, cardId, fromClient)
                handleResult(result) {
                    data.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                // Runs on success and on failure, so loading is cleared after every attempt.
                loading.value = Event(Result.Loading(false))
            }

        }
    }

    fun clearData() {
        // Observers of data receive null here instead of an Event.
        data.value = null
    }
}
