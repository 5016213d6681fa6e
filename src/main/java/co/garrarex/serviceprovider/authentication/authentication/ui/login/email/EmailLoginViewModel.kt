/*
 * Runs email login. The email and password holders are validated locally, then the use case is
 * called in viewModelScope, and success sends the navigator's login-success destination on
 * nextScreen. Validation failures go out on the inherited error stream as a field-to-message map,
 * and loading is switched on and off around each request.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.login.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.EmailLoginUseCase
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class EmailLoginViewModel(
    private val emailLoginUseCase: EmailLoginUseCase,
    private val authenticationNavigator: IAuthenticationNavigator
) : BaseViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val openRegistration = MutableLiveData<Event<String>>()

    fun onLoginClick() {
        if (!isValidForLogin())
            return

        // Ignore the click while a login request is still running
        if (loading.value?.peekContent()?.loading == true)
            return

        // This uses value rather than postValue so the flag is visible at once on the main thread.
        // Otherwise a second click that arrives before a posted update has run would pass the
        // guard above.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = emailLoginUseCase(email.value!!, password.value!!)
                handleResult(result) {
                    nextScreen.postValue(Event(authenticationNavigator.destinationOnLoginSuccess))
                }

            } catch (e: Throwable) {
                // Failures are passed to handelError and logged rather than escaping the
                // coroutine.
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /**
     * Both validators run even after the first one fails, so both fields can show errors at once.
     * Each failure stores a string resource under its TextInputLayout ID. For example, a rejected
     * email with an accepted password gives one entry and returns false.
     */
    private fun isValidForLogin(): Boolean {
        var isValid = true
        val error = ErrorType.Validation()
        Validator.INSTANCE.email.validateAndGetErrorMessageRes(email.value ?: "")?.let {
            error.errors[R.id.emailTextInputLayout] = it
            isValid = false
        }
        Validator.INSTANCE.loginPassword.validateAndGetErrorMessageRes(password.value ?: "")?.let {
            error.errors[R.id.passwordTextInputLayout] = it
            isValid = false
        }
        if (error.errors.isNotEmpty()) {
            this.error.postValue(Event(Result.Error(ApplicationException(error))))
        }
        return isValid
    }

    fun onOpenForgetPasswordClick() {
        nextScreen.postValue(Event(authenticationNavigator.destinationOnForgetPasswordClickEmail))
    }

    fun onOpenRegisterClick() {
        openRegistration.postValue(Event("https://provider-portal.example/"))
    }

}
