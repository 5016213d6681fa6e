/*
 * Holds the new password typed into the form and submits it together with the phone and reset
 * token given to startWithData. On confirm it validates locally and refuses to start while a
 * request is already loading. It then calls the use case in viewModelScope. The result goes to
 * handleResult, whose block posts the navigator's destination to nextScreen. Anything thrown goes
 * to handelError and is logged. loading is reset in finally, after both success and failure.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.SetNewPasswordUseCase
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordConfirmed
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class SetNewPasswordViewModel(private val setNewPasswordUseCases: SetNewPasswordUseCase, private val authenticationNavigator: IAuthenticationNavigator) : BaseViewModel() {

    /**
     * Filled from the layout; it stays null until the user types, and isValid then checks it as an
     * empty string.
     */
    val password = MutableLiveData<String>()


    /**
     * Set by startWithData, which the fragment calls in onViewCreated. It is read only inside the
     * coroutine's try block.
     */
    private lateinit var forgetPasswordConfirmed: ForgetPasswordConfirmed

    fun startWithData(forgetPasswordConfirmed : ForgetPasswordConfirmed)
    {
        this.forgetPasswordConfirmed = forgetPasswordConfirmed
    }

    fun onConfirmPasswordClick() {

        if (!isValid())return

        // Ignores repeat taps while a request is running. peekContent reads the Event without
        // consuming it.
        if (loading.value?.peekContent()?.loading == true) return
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {

                with(setNewPasswordUseCases(phone = forgetPasswordConfirmed.phone, newPassword = password.value!!, resetPasswordToken = forgetPasswordConfirmed.resetPasswordToken))
                {
                    handleResult(this)
                    {
                        nextScreen.postValue(Event(authenticationNavigator.destinationAuthenticationClick))
                    }
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    private fun isValid():Boolean
    {
        // Errors are keyed by view id so that the fragment's showError can find the
        // TextInputLayout to mark.
        val validation = ErrorType.Validation()

        val passwordError = Validator.INSTANCE.setPassword.validateAndGetErrorMessageRes(password.value ?: "" )

        val isValid: Boolean
        if (passwordError != null) {
            validation.errors[R.id.passwordTextInputLayout] = passwordError
            isValid = false
        } else {
            isValid = true
        }

        // An error is posted only when a check failed. For example, a rejected password gives one
        // entry, passwordTextInputLayout mapped to its message resource, which the fragment then
        // displays.
        if (validation.errors.isNotEmpty())
            error.postValue(Event(Result.Error( exception = ApplicationException(validation))))

        return isValid
    }

}
