/*
 * Asks the use case whether bookingTime falls on a working day. A Success result writes the
 * Boolean into data, an Error result goes to the view model's handleError, and thrown errors are
 * handled and logged.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

suspend fun isWorkingDayWrapBlockingOperation(
    baseViewModel: BaseViewModel,
    viewModel: AddNewBookingViewModel,
    bookingTime: String?,
    data: MutableLiveData<Boolean>
) {

    try {
        val workingDay = viewModel.isWorkingDayUseCase.isWorkingDay(bookingTime)
        if (workingDay is Result.Success) {
            data.value = workingDay.data
        } else if (workingDay is Result.Error) {
            viewModel.handleError(workingDay)
        }
    } catch (e: Throwable) {
        baseViewModel.handelError(e)
        Timber.e(e)
    } finally {
        // Runs on success and on failure, so the loading indicator is always cleared.
        baseViewModel.loading.value = Event(Result.Loading(false))
    }
}
