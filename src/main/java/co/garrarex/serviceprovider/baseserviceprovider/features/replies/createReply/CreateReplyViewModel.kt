/*
 * Backs a create-reply form: the view fills reply and calls setType, then onCreatePublishClick
 * validates, maps the form with toReply and sends it through addReplyUseCase in viewModelScope.
 * Field errors go out on the inherited error LiveData after clearErrors, and successAndClose fires
 * when the result's success branch runs.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.toReply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.AddReplyUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNotLoading

import kotlinx.coroutines.launch

import timber.log.Timber

class CreateReplyViewModel(private val addReplyUseCase: AddReplyUseCase) : BaseViewModel() {
    val reply = MutableLiveData<AddReplyView>().apply { value = AddReplyView() }
    val clearErrors = MutableLiveData<Event<Unit>>()
    val successAndClose = MutableLiveData<Event<Unit>>()
    /**
     * -1 means no kind has been chosen yet, and validation rejects it.
     */
    private var type = -1

    fun onCreatePublishClick() {
        if (isFormValidated() && isNotLoading()) {
            // The finally block resets this even when the use case throws.
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    // Only 1 maps to "Positive"; any other chosen value, such as 0 or 2, becomes
                    // "Negative".
                    reply.value!!.replyType = if (type == 1) "Positive" else "Negative"
                    val result = addReplyUseCase(reply.value!!.toReply())
                    result.handleResult {
                        successAndClose.postValue(Event(Unit))
                    }
                } catch (e: Throwable) {
                    handelError(e)
                    Timber.e(e)
                } finally {
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
    }

    fun isFormValidated(): Boolean {
        // Posted first on every check so the view drops errors from an earlier attempt.
        clearErrors.postValue(Event(Unit))
        val errors = ErrorType.Validation()
        // Checks return at the first failure, so a blank title hides a missing type; a title of "
        // " trims to empty and fails.
        if (reply.value!!.title!!.trim().isEmpty()) {
            errors.errors[R.id.textInputLayoutReplyTitle] = R.string.error_required
            error.postValue(Event(Result.Error(ApplicationException(errors))))
            return false
        }
        if (type == -1) {
            errors.errors[R.id.replyType] = R.string.error_required
            error.postValue(Event(Result.Error(ApplicationException(errors))))
            return false
        }
        return true
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun clearData() {
        // Only the form is reset; type keeps its last value.
        reply.value = AddReplyView()
    }
}
