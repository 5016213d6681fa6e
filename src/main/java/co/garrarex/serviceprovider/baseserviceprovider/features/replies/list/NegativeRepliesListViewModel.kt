/*
 * Loads replies of a given type and deletes single replies through two use cases, publishing each
 * outcome through LiveData wrapped in Event. Both operations set the shared loading flag to true
 * on the calling thread, run the use case in a viewModelScope coroutine, and clear the flag in
 * finally. A result goes through handleResult, whose callback posts to data or
 * deletedSuccessfully; a thrown exception goes to the base error handler and is logged instead.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.DeleteReplyUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.GetRepliesUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class NegativeRepliesListViewModel(
    val repliesUseCase: GetRepliesUseCase, val deleteReplyUseCase: DeleteReplyUseCase
) : BaseViewModel() {
    /**
     * Holds the latest list of replies, posted from the handleResult callback in getReplies.
     */
    val data = MutableLiveData<Event<List<Reply>>>()
    /**
     * Carries no payload: an emitted Event means one delete request went through handleResult's
     * callback.
     */
    val deletedSuccessfully = MutableLiveData<Event<Unit>>()

    fun getReplies(type: Int) {
        // Set before launch so observers see loading before the use case starts.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = repliesUseCase(type)
                handleResult(result) {
                    data.postValue(Event(it.data))
                }

            } catch (ex: Throwable) {
                // Catches every Throwable from the use case, so a failed request leaves data
                // unchanged.
                handelError(ex)
                Timber.e(ex)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun deleteVoucher(id: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // The id is passed unchanged to the delete use case.
                val result = deleteReplyUseCase(id)
                handleResult(result) {
                    deletedSuccessfully.postValue(Event(Unit))
                }

            } catch (ex: Throwable) {
                handelError(ex)
                Timber.e(ex)
            } finally {

                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
