/*
 * Calls the booking use case with the request and routes the outcome: success data goes into the
 * given LiveData, an error result goes to the view model's handleError, and a thrown exception
 * goes to handelError and the log.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

suspend fun bookWrappedOperation(
    baseViewModel: BaseViewModel,
    viewModel: AddNewBookingViewModel,
    bookingRequest: ApiBookingRequest,
    data: MutableLiveData<Any?>,
) {
    try {
        when (val result = viewModel.bookUseCase.invoke(bookingRequest)) {
            is Result.Success -> data.value = result.data
            is Result.Error -> viewModel.handleError(result)
        }
    } catch (e: Throwable) {
        baseViewModel.handelError(e)
        Timber.e(e)
    } finally {
        // Runs on every path, so loading always ends with false.
        baseViewModel.loading.value = Event(Result.Loading(false))
    }
}
