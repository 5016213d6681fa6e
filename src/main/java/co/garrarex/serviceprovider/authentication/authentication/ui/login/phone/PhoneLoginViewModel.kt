/*
 * Holds the phone and password that data binding fills in, and runs phone-based login.
 * onLoginClick validates both fields and ignores taps while a login is already loading. It then
 * calls PhoneLoginUseCase in viewModelScope, and on success it posts the navigator's login
 * destination to nextScreen. Loading is set true before the call and reset in finally. Validation
 * failures are posted to error as a map from input layout id to message resource. The other click
 * handlers only post navigation or registration events.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.login.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.PhoneLoginUseCase
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class PhoneLoginViewModel(
    private val phoneLoginUseCase: PhoneLoginUseCase,
    private val authenticationNavigator: IAuthenticationNavigator
) : BaseViewModel() {

    val phone: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()

    val openRegistration:MutableLiveData<Event<String>> = MutableLiveData()


    fun onLoginClick() {
        if (!isValidForLogin()) return

        // Reads the current loading flag, so a second tap while a request is running returns here
        // and only one login request is in flight.
        if (loading.value?.peekContent()?.loading == true) return

        // Uses value rather than postValue, so the flag is set at once and the guard above sees it
        // on the very next tap.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = phoneLoginUseCase(phone = phone.value!!, password = password.value!!)
                handleResult(result) {
                    nextScreen.postValue(Event(authenticationNavigator.destinationOnLoginSuccess))
                }
            } catch (e: Throwable) {
                // Failures are passed to the base error handling and logged, and finally clears
                // loading on both paths so the guard lets the next tap through.
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /**
     * Both validators always run, so both fields can show errors together; a null field is checked
     * as "". For example, an invalid phone with a valid password adds only the
     * phoneTextInputLayout entry and returns false.
     */
    private fun isValidForLogin(): Boolean {
        val validation = ErrorType.Validation()
        var isValid = true
        Validator.INSTANCE.phone.validateAndGetErrorMessageRes(phone.value ?: "")?.let {
            isValid = false
            validation.errors[R.id.phoneTextInputLayout] = it
        }
        Validator.INSTANCE.loginPassword.validateAndGetErrorMessageRes(password.value ?: "")?.let {
            isValid = false
            validation.errors[R.id.passwordTextInputLayout] = it
        }
        if (validation.errors.isNotEmpty())
            error.postValue(Event(Result.Error(ApplicationException(validation))))
        return isValid
    }

    fun onOpenForgetPasswordClick() {
        nextScreen.postValue(Event(authenticationNavigator.destinationOnForgetPasswordClick))
    }

    fun onOpenLoginByEmailClick() {
        nextScreen.postValue(Event(authenticationNavigator.destinationOnLoginByMailClick))
    }

    fun onOpenRegisterClick() {
        // Registration does not go through nextScreen: it emits a URL, which the fragment opens
        // with an ACTION_VIEW intent.
        openRegistration.postValue(Event("https://registration.example/"))
    }
}
