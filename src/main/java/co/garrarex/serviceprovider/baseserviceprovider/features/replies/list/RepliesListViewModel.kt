/*
 * Loads replies of a given type and deletes a reply by id through two use cases, exposing the
 * outcome as LiveData for the screen. Each call raises the shared loading flag, runs the use case
 * in viewModelScope, and lowers the flag in finally whether the call succeeded or threw.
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

class RepliesListViewModel(
    val repliesUseCase: GetRepliesUseCase,
    val deleteReplyUseCase: DeleteReplyUseCase
) : BaseViewModel() {

    /**
     * Receives the reply list only when handleResult runs its success block; a thrown error leaves
     * it unchanged.
     */
    val data = MutableLiveData<Event<List<Reply>>>()
    /**
     * Carries no data: posting Event(Unit) only signals that the last delete succeeded.
     */
    val deletedSuccessfully = MutableLiveData<Event<Unit>>()
    fun getReplies(type: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = repliesUseCase(type)
                handleResult(result) { successResult ->
                    data.postValue(Event(successResult.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                // Runs after both success and exceptions, so the loading indicator is cleared even
                // when the use case throws.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun deleteVoucher(id: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deleteReplyUseCase(id)
                handleResult(result) {
                    deletedSuccessfully.postValue(Event(Unit))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
