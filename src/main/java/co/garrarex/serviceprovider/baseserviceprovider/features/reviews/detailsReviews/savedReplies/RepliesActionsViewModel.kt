/*
 * Sends a chosen saved reply for a review through SendReviewReplyUseCase and exposes the outcome
 * to the replies sheet as LiveData.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.savedReplies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewReplyUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class RepliesActionsViewModel(
    val sendReviewReplyUseCase: SendReviewReplyUseCase
) :
    BaseViewModel() {
    val data: MutableLiveData<Event<Unit>> =
        MutableLiveData()

    /**
     * Turns loading on and runs the use case in viewModelScope. A success posts an Event to data,
     * while any thrown error goes to handelError and is logged. The finally block always turns
     * loading off.
     */
    fun send(
        reviewId: String,
        reply: String,
        type: String,
        fromClient: Boolean
    ) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {


                val result =
                    sendReviewReplyUseCase(reviewId, reply, type, fromClient)

                // Only a success branch is given, and data receives an Event that wraps the
                // result's data.
                handleResult(
                    result,
                    success = { data.postValue(Event(it.data)) }
                )


            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))


            }


        }
    }

    /**
     * Resets data to null so the old success event is not delivered again to the next observer.
     */
    fun clearData() {
        data.value = null
    }

}
