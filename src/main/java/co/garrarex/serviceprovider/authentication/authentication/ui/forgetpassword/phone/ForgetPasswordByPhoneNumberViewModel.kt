/*
 * Validates the entered phone number and asks the use case for a password-reset code. On success
 * it emits a navigation event to the phone verification destination carrying the returned data.
 * Loading, nextScreen, handleResult and handelError come from BaseViewModel.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.GetForgetPasswordCodeByPhoneUseCase
import co.garrarex.serviceprovider.authentication.utils.AuthenticationNavigationDestination
import co.garrarex.serviceprovider.authentication.utils.validation.Validator

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNull
import com.calridex.basecleanarchitecture.utils.isValueNotNull

import kotlinx.coroutines.launch

import timber.log.Timber

class ForgetPasswordByPhoneNumberViewModel(private val getForgetPasswordCodeByPhoneUseCase: GetForgetPasswordCodeByPhoneUseCase) : BaseViewModel() {

    /**
     * Null until the layout or other code sets it, and a null value makes the submit check fail.
     */
    val phone = MutableLiveData<String>()


    fun onSendClick() {
        if (isValidForSubmitting()) {
            // Ignore clicks while a request is already running
            if (loading.value?.peekContent()?.loading == true) return
            // Set synchronously before the coroutine starts, so a second click arriving
            // immediately is rejected by the guard above.
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    // The non-null assertion relies on isValidForSubmitting having just confirmed
                    // that phone holds a value.
                    val result = getForgetPasswordCodeByPhoneUseCase(phone.value!!)
                    handleResult(result) {
                        nextScreen.postValue(Event(AuthenticationNavigationDestination.Authentication.ForgetPassword.ForgetPasswordPhoneVerificationDestination(it.data)))
                    }
                } catch (e: Throwable) {
                    handelError(e)
                    Timber.e(e)
                } finally {
                    // Runs after success, an error result, an exception or a cancellation, so
                    // loading is always cleared and the click guard lets later sends through.
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
    }

    private fun isValidForSubmitting(): Boolean {
        // True only when phone has a value and the validator returns no error message resource,
        // where null means the number passed.
        return phone.isValueNotNull()
                && Validator.INSTANCE.phone.validateAndGetErrorMessageRes(phone.value!!).isNull()
    }

}
