/*
 * Looks up a string for the given id through the booking view model's use case and, on success,
 * starts oppositeUidLauncher with it in that view model's scope. Failures are reported through the
 * receiver.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.viewModelScope
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun BaseViewModel.fetchOppositeFirebaseUid(viewModel: AddNewBookingViewModel, id: Int) {
    try {
        val result = viewModel.getServiceProviderIdUseCase.invoke(id)
        // The launch is not awaited, so the finally block below clears the receiver's loading flag
        // without waiting for oppositeUidLauncher to finish.
        viewModel.handleResult(result, success = { result: Result.Success<String> ->
            viewModel.loading.value = Event(Result.Loading(true))
            viewModel.viewModelScope.launch { oppositeUidLauncher(result) }
        })
    } catch (e: Throwable) {
        this@fetchOppositeFirebaseUid.handelError(e)

        Timber.e(e)
    } finally {
        loading.value = Event(Result.Loading(false))
    }
}
