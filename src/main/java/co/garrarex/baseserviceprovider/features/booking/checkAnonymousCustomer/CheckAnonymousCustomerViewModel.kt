/*
 * Validates a phone number and looks the customer up through the use case, with loading toggled
 * around the request. It publishes the mapped result in data. The screen then calls getToAddName
 * or createBooking. Each of these sets finish and posts a navigation destination built by the
 * injected BookingNavigationDestination.
 */
package co.garrarex.baseserviceprovider.features.booking.checkAnonymousCustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.modules.booking.Mapper
import co.garrarex.baseserviceprovider.modules.booking.entities.view.CheckAnonymousUser
import co.garrarex.baseserviceprovider.modules.booking.useCases.CheckAnonymousCustomerUseCase
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.calridex.basecleanarchitecture.utils.isNull
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import timber.log.Timber

class CheckAnonymousCustomerViewModel(private val useCase: CheckAnonymousCustomerUseCase) :
    BaseViewModel(
    ) {
    // Resolved lazily from the root Koin scope
    private val bookingNavigationDestination: BookingNavigationDestination by lazy {
        // An anonymous KoinComponent supplies getKoin() here. The lookup first runs when
        // createBooking or getToAddName is called.
        object : KoinComponent {
            val value: BookingNavigationDestination by getKoin().inject()
        }.value
    }
    val phone = MutableLiveData<String>()
    /**
     * Holds the converted lookup result; clearData sets it back to null.
     */
    val data = MutableLiveData<CheckAnonymousUser>()
    val finish = MutableLiveData<Boolean>()


    fun checkAnonymousCustomer(phoneNumber: String) {
        // Numbers that fail validation never reach the use case; a UserError with the
        // error_phone_invalid resource is posted instead.
        if (isValidForSubmitting(phoneNumber)) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    val response = useCase(phoneNumber)
                    handleResult(response) {
                        // The response's data is converted to a CheckAnonymousUser and posted for
                        // the fragment's observer.
                        data.postValue(Mapper.convertCheckAnonymousUserResponse(it.data))
                    }
                } catch (t: Throwable) {
                    handelError(t)
                    Timber.e(t)
                } finally {
                    // Runs in finally, so the loading indicator is cleared whether the call
                    // returns or throws.
                    loading.value = Event(Result.Loading(false))
                }
            }
        } else {
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            errorMessageRes = R.string.error_phone_invalid
                        )
                    )
                )
            )
        }
    }

    fun createBooking(userId: String?, userName: String?, userPhone: String?) {
        // finish is posted before the destination; the fragment pops itself when it observes true.
        finish.postValue(true)
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.serviceProviderDetailsDestination(
                    userId,
                    userName,
                    userPhone
                )
            )
        )
    }

    private fun isValidForSubmitting(phoneNumber: String): Boolean {
        // A number counts as valid only when the phone validator returns no error message
        // resource.
        return phoneNumber.isNotNull() &&
                Validator.INSTANCE.phone.validateAndGetErrorMessageRes(phoneNumber).isNull()
    }

    fun clearData() {
        // data is set directly with value, so this must be called on the main thread, while finish
        // is posted.
        data.value = null
        finish.postValue(false)
    }

    fun getToAddName(userId: String?, userName: String?, userPhone: String?) {
        // Works like createBooking but routes to the add-name destination, used when the found
        // customer has no name.
        finish.postValue(true)
        nextScreen.postValue(
            Event(
                bookingNavigationDestination.addCustomerNameDestination(
                    userId,
                    userName,
                    userPhone
                )
            )
        )
    }
}
