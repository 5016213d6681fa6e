package co.garrarex.serviceprovider.baseserviceprovider.features.account.minimumLimitHomeBookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.MinimumLimitNumberUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

/*
* @param minimumLimitNumberUseCase
*
* An instance of MinimumLimitNumberUseCase that is responsible for
* reading and updating the minimum limit for home bookings.
*/
class MinimumLimitHomeBookingsViewModel(private val minimumLimitNumberUseCase: MinimumLimitNumberUseCase): BaseViewModel() {

    /*
* A function that fetches the minimum limit number for home bookings as
* a Live Data object. Errors are handled by the view model and logged, and the
* loading state is reset when the request ends.
* */
    fun getMinimumLimitNumber(): LiveData<Int> {
        // Set synchronously when called, while the block below starts only once the returned
        // LiveData is observed.
        loading.value = Event(Result.Loading(true))
        return liveData {
            try {
                // Any result other than Success or Error becomes an Unexpected error, so every
                // failure takes the same catch path.
                when (val result = minimumLimitNumberUseCase.get()) {
                    is Result.Success -> emit(result.data)
                    is Result.Error -> throw result.exception
                    else -> throw ApplicationException(ErrorType.Unexpected)
                }
            } catch (throwable: Throwable) {
                // On failure nothing is emitted, so observers get no value and learn of the error
                // only through handelError.
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // Runs after success, failure or cancellation so the loading state is always
                // cleared. The liveData block runs on the main dispatcher, which allows setting
                // value directly.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /*
* A function that updates the minimum limit number for home bookings through the
* [MinimumLimitNumberUseCase] object. The result is delivered as a [LiveData] object;
* errors are handled by the view model and logged.
* */
    fun updateMinimumLimitNumber(newMinimumLimitNumber: String): LiveData<ChangeProfileDataStatus> {
        loading.value = Event(Result.Loading(true))
        return liveData {
            try {
                // The new value is passed on as the raw string, unparsed.
                when (val result = minimumLimitNumberUseCase.update(newMinimumLimitNumber)) {
                    is Result.Success -> emit(result.data)
                    is Result.Error -> throw result.exception
                    else -> throw ApplicationException(ErrorType.Unexpected)
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

}
