/*
 * Calls the calculation use case and posts its outcome to the view model: success data to
 * bookingCalculation, an error result to error as a new ApplicationException. Thrown exceptions go
 * to handelError and the log, and loading is cleared at the end.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.NewBookingCalculationRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

suspend fun calculateBookingWrappedOperation(
    baseViewModel: BaseViewModel,
    viewModel: AddNewBookingViewModel,
    body: NewBookingCalculationRequest,
) {
    try {
        // bookingCalculation is cast to MutableLiveData<Any?>, so it must be that type at run
        // time, or a ClassCastException reaches the catch below.
        when (val result = viewModel.calculateBookingUseCase.invoke(body)) {
            is Result.Success -> (viewModel.bookingCalculation as MutableLiveData<Any?>).postValue(result.data)
            is Result.Error ->
                if (result.exception.type == ErrorType.Network.NoInternetConnection) {
                    // No connection is reported with a string resource message instead of the
                    // server's text, and only this branch also sets isError.
                    viewModel.error.postValue(
                        Event(Result.Error(ApplicationException(type = ErrorType.Network.NoInternetConnection, errorMessageRes = R.string.error_no_internet_connection),
                        ))
                    )
                    viewModel.isError.postValue(Event(true))
                } else {
                    // Any other error is recast as a user error carrying the original message.
                    viewModel.error.postValue(
                        Event(Result.Error(
                            ApplicationException(
                                type = ErrorType.UserError,
                                errorMessage = result.exception.errorMessage
                            )
                        ))
                    )
                }

        }
    } catch (e: Throwable) {
        baseViewModel.handelError(e)
        Timber.e(e)
    } finally {
        baseViewModel.loading.value = Event(Result.Loading(false))
    }
}
