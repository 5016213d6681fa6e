/*
 * Asks the queue services use case about the given employee and services. It posts success data
 * into the caller's LiveData and passes error results to the booking view model's handleError.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import timber.log.Timber

suspend fun BaseViewModel.fetchQueueServices(viewModel: AddNewBookingViewModel, employeeId: Int?, services: List<*>, data: MutableLiveData<Any>) {
    try {
        when (val result = viewModel.queueServicesUseCase.invoke(employeeId, services)) {
            is Result.Success -> data.value = result.data
            is Result.Error -> viewModel.handleError(result)
        }
    } catch (e: Throwable) {
        this@fetchQueueServices.handelError(e)
        Timber.e(e)
    } finally {
        // Runs after a success, an error result or a thrown exception alike, so loading always
        // ends false.
        loading.value = Event(Result.Loading(false))
    }
}
