/*
 * Returns a suspend lambda that passes success.data to getFirebaseUidUseCase and posts the uid it
 * returns, as an Event, to getOppositeFirebaseUid().
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

fun BaseViewModel.AddNewBookingGetOppositeFirebaseUidOperation(
    viewModel:AddNewBookingViewModel,
    success: Result.Success<String>
): suspend () -> Unit {
    // success is captured when the lambda is built, so the id it carries is fixed at that point.
    return {
        try {
            with(viewModel) {
                getFirebaseUidUseCase.invoke(success.data)
                    .handleResult(success = {
                        getOppositeFirebaseUid().postValue(Event(it.data))
                    })
            }
        } catch (e: Throwable) {
            handelError(e)
            Timber.e(e)
        } finally {
            // Always hide the loading indicator, whatever the outcome
            loading.value = Event(Result.Loading(false))
        }
    }
}
