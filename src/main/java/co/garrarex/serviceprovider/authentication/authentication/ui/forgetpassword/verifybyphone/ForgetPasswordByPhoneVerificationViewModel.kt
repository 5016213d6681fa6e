/*
 * Drives the phone-based password-reset verification step: it shows the phone number and a
 * countdown, gathers a four-digit code from four input fields, and confirms it. startWithData must
 * run first, because it sets the phone that both requests read and starts the timer whose end
 * enables resending. Resend and confirmation run in viewModelScope behind a shared loading guard
 * and pass their results through handleResult. A successful resend restarts the countdown, and a
 * successful confirmation emits navigation to the set-password step.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone

import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.ConfirmCodeForgetPasswordByPhoneUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.GetForgetPasswordCodeByPhoneUseCase
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordRemainingTime
import co.garrarex.serviceprovider.authentication.utils.AuthenticationNavigationDestination
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class ForgetPasswordByPhoneVerificationViewModel
internal constructor(
    private val getForgetPasswordCodeByPhoneUseCase : GetForgetPasswordCodeByPhoneUseCase,
    private val confirmCodeForgetPasswordByPhoneUseCase: ConfirmCodeForgetPasswordByPhoneUseCase
) : BaseViewModel()  {
    val phone = MutableLiveData<String>()
    val remainingTime = MutableLiveData<String>()

    val smsOne : MutableLiveData<String> = MutableLiveData()
    val smsTwo : MutableLiveData<String> = MutableLiveData()
    val smsThree : MutableLiveData<String> = MutableLiveData()
    val smsFour : MutableLiveData<String> = MutableLiveData()

    // Resend stays disabled until the countdown's onFinish enables it.
    val isResendActive : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    private lateinit var data: ForgetPasswordRemainingTime
    private lateinit var timer : CountDownTimer
    private var code = ""
    internal val all: MediatorLiveData<String>

    // A field that has never been set appears in the template as the text null, so the length is
    // not 4 and confirmation does not start.
    private fun updateCode() {
            code = "${smsOne.value}${smsTwo.value}${smsThree.value}${smsFour.value}"
    }
    // MediatorLiveData forwards source changes only while all has an active observer, so the
    // screen must observe it for the code to update.
    init {
        all = MediatorLiveData<String>()
        all.addSource(smsOne) {
            updateCode()
        }
        all.addSource(smsTwo) {
            updateCode()
        }
        all.addSource(smsThree) {
            updateCode()
        }
        all.addSource(smsFour) {
            updateCode()
            // Only a change to the fourth field can start confirmation; editing an earlier field
            // afterwards does not.
            if(code.length == 4) {
                onAllFieldsAreNotEmpty()
            }
        }
    }
    fun startWithData(args: ForgetPasswordRemainingTime) {
        data = args
        // Shows the server message, or its code when the message is null, to the user through the
        // error channel.
        error.postValue(Event(Result.Error(ApplicationException(ErrorType.UserError,data.message?:  data.code))))
        phone.postValue(args.mobile)
        // Cancels any previous countdown so a resend does not leave two timers posting.
        if(::timer.isInitialized)
            timer.cancel()
        // The remaining time is given in seconds and converted to milliseconds, with one tick per
        // second.
        timer = object : CountDownTimer(args.remainingTime.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // Hours are dropped, so 125 seconds gives minutes 2 and secs 5, shown as 02:05.
                val minutes = (seconds % 3600 / 60).toInt()
                val secs = (seconds % 60).toInt()

                var timeString = String.format(Locale.ENGLISH, "%02d", minutes)
                val timeSeconds = String.format(Locale.ENGLISH, "%02d", secs)
                if (timeString.length < 2) {
                    timeString = "0$timeString"
                }
                var timeSecond = timeSeconds
                if (timeSecond.length < 2) {
                    timeSecond = "0$timeString"
                }
                    remainingTime.postValue("$timeString:$timeSecond")

            }

            override fun onFinish() {
                    isResendActive.postValue(true)
                    remainingTime.postValue("00:00")
            }
        }.start()
    }

    fun resend()
        {
        // The loading flag is set synchronously below, so a second tap while a request is in
        // flight returns here.
        if(loading.value?.peekContent()?.loading == true) return
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Depends on phone having been filled by startWithData.
                val data = getForgetPasswordCodeByPhoneUseCase.invoke(phone.value!!)
                handleResult(data) {
                    // Restarts the countdown with the new remaining time and disables resend
                    // again.
                    startWithData(it.data)
                    isResendActive.postValue(false)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Clears loading whether the request succeeded or threw, so the guard does not
                // block later taps.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    private fun onAllFieldsAreNotEmpty() {
        if(loading.value?.peekContent()?.loading == true) return
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Sends the phone and the four-digit code; on success, the returned data is
                // carried to the set-password destination.
                val data = confirmCodeForgetPasswordByPhoneUseCase.invoke(phone.value!!, code)
                handleResult(data) {
                    nextScreen.postValue(Event(AuthenticationNavigationDestination.Authentication.ForgetPassword.SetPasswordDestination(it.data)))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it does not keep posting after the ViewModel is cleared.
        if(::timer.isInitialized)
            timer.cancel()
    }


}
