/*
 * Holds the form state for a new client and submits it through AddClientUseCase.
 * onCreatePublishClick validates first, and only when no request is in flight does it set loading
 * and run the use case in viewModelScope. On success it posts successAndClose; a thrown exception
 * goes to handelError, and loading is cleared either way. Validation first posts clearErrors, then
 * at most one Validation error keyed by a field view id, which the fragment turns into a
 * highlighted field.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.AddClientUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNotLoading
import com.calridex.basecleanarchitecture.utils.isNull

import kotlinx.coroutines.launch

import timber.log.Timber

class CreateClientViewModel(private val addClientUseCase: AddClientUseCase) :
    BaseViewModel() {
    /**
     * Never null after init, because init and clearData both set a fresh AddClientRequest; the
     * `!!` reads below rely on this.
     */
    val client = MutableLiveData<AddClientRequest>()
    val clearErrors = MutableLiveData<Event<Unit>>()
    val successAndClose = MutableLiveData<Event<Unit>>()

    init {
        client.value = AddClientRequest()
    }

    fun onCreatePublishClick() {
        // Validation runs first because of short-circuiting, so errors are refreshed even while a
        // request is in flight; isNotLoading then blocks a second submission.
        if (isFormValidated() && isNotLoading()) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    val result = addClientUseCase.invoke(client.value!!)
                    handleResult(result)
                    {
                            successAndClose.postValue(Event(Unit))
                    }
                } catch (e: Throwable) {
                    handelError(e)
                    Timber.e(e)
                } finally {
                    // Placed in finally so the loading indicator is switched off after success,
                    // failure or an exception.
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
    }

    /**
     * Checks the name, then that a phone is present, then the phone format. It returns at the
     * first failure, so the error map holds a single entry. For example, a name of "  " trims to
     * empty, reports textInputLayoutFullName and leaves the phone unchecked.
     */
    fun isFormValidated(): Boolean {
        clearErrors.postValue(Event(Unit))
        val errorType = ErrorType.Validation()

        client.value!!.also {
            if (it.name.trim().isEmpty()) {
                errorType.errors[R.id.textInputLayoutFullName] = R.string.error_required
                error.postValue(
                    Event(
                        Result.Error(
                            ApplicationException(
                                errorType
                            )
                        )
                    )
                )
                return false
            }
            // Computed before the null check, with orEmpty, so a missing phone is still reported
            // as error_required below rather than with the validator's message.
            val errorId = Validator.INSTANCE.phone.validateAndGetErrorMessageRes(it.phone.orEmpty())
            if (it.phone.isNull()) {
                errorType.errors[R.id.textInputLayoutPhone] = R.string.error_required
                error.postValue(
                    Event(
                        Result.Error(
                            ApplicationException(
                                errorType
                            )
                        )
                    )
                )
                return false
            }
            // A non-null resource id from the validator means the phone format is invalid, and
            // that message is shown on the phone field.
            errorId?.let { err ->
                errorType.errors[R.id.textInputLayoutPhone] = err
                error.postValue(
                    Event(
                        Result.Error(
                            ApplicationException(
                                errorType
                            )
                        )
                    )
                )
                return false
            }
        }
        return true
    }

    fun clearData() {
        client.value = AddClientRequest()
    }
}
