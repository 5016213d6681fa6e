/*
 * Calls the appointment services use case with the request and routes the outcome: success data
 * into the given LiveData, an error result to the view model's handleError, and a thrown exception
 * to handelError and the log.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

suspend fun getAppointmentsServicesWrappedOperation(
    baseViewModel: BaseViewModel,
    viewModel: AddNewBookingViewModel,
    request: ApiAppointmentServicesRequest,
    data: MutableLiveData<Any?>,
) {
    try {
        when (val result = viewModel.appointmentServicesUseCase.invoke(request)) {
            is Result.Success -> data.value = result.data
            is Result.Error -> viewModel.handleError(result)
        }
    } catch (e: Throwable) {
        baseViewModel.handelError(e)
        Timber.e(e)
    } finally {
        // Runs on every path, so loading ends with false even after an exception.
        baseViewModel.loading.value = Event(Result.Loading(false))
    }
}
