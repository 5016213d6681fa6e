/*
 * Sends a forgot-password email for the address held in email. When the response says the email
 * was sent, it posts the success destination on the inherited nextScreen event.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.SendForgetPasswordEmailUseCase
import co.garrarex.serviceprovider.authentication.utils.AuthenticationNavigationDestination
import co.garrarex.serviceprovider.authentication.utils.validation.Validator

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNull
import com.calridex.basecleanarchitecture.utils.isValueNotNull

import kotlinx.coroutines.launch

import timber.log.Timber

class ForgetPasswordByEmailViewModel(
  private val sendForgetPasswordEmailUseCase: SendForgetPasswordEmailUseCase
) : BaseViewModel() {

  fun onSendClick() {
    if (isValidForSubmitting()) {
      // Ignores repeated taps while a request is already in flight, so the use case is not called
      // twice at once.
      if (loading.value?.peekContent()?.loading == true) return

      loading.value = Event(Result.Loading(true))
      viewModelScope.launch {
        try {
          val result = sendForgetPasswordEmailUseCase.invoke(email.value!!)
          handleResult(result) {
            // sent is compared as text, so only the exact string "true" moves on. Any other value
            // leaves the user on this screen with no navigation.
            if (it.data.sent == "true") {
              nextScreen.postValue(
                Event(
                  AuthenticationNavigationDestination.Authentication
                    .ForgerPasswordEmail
                    .ForgetPasswordByEmailSuccessDestination
                )
              )
            }
          }

        } catch (error: Throwable) {
          handelError(error)
          Timber.e(error)
        } finally {
          // This runs on both success and failure. It clears the loading flag so the guard above
          // accepts the next tap.
          loading.value = Event(Result.Loading(false))
        }
      }
    }
  }

  val email = MutableLiveData<String>()


  private fun isValidForSubmitting(): Boolean {
    // The address is valid only when email holds a value and the email validator returns no error
    // message resource for it.
    return email.isValueNotNull() && Validator.INSTANCE.email
      .validateAndGetErrorMessageRes(email.value!!)
      .isNull()
  }


}
