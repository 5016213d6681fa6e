/*
 * Returns a suspend lambda that loads employees for serviceId and bookingTime. Unlike the other
 * operations here, it checks the Result itself: Success data goes into data, and an Error goes to
 * viewModel.handleError.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

fun BaseViewModel.AddNewBookingGetEmployeesOperation(
    viewModel:AddNewBookingViewModel,
    serviceId: Int, bookingTime: String, data: MutableLiveData<Any>
): suspend () -> Unit {
    return {
        try {
            val result = viewModel.getEmployeesUseCase.getEmployees(serviceId, bookingTime)
            // Any Result subtype other than Success or Error is ignored.
            if (result is Result.Success) {
                data.value = result.data
            } else if (result is Result.Error) {
                viewModel.handleError(result)
            }
        } catch (e: Throwable) {
            // Thrown exceptions go to this BaseViewModel's handelError, separate from the
            // viewModel.handleError call used for Error results.
            handelError(e)
            Timber.e(e)
        } finally {
            // Always hide the loading indicator, whatever the outcome
            loading.value = Event(Result.Loading(false))
        }
    }
}
