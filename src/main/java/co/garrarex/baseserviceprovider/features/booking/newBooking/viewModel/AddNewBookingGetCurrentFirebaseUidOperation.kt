/*
 * Returns a suspend lambda that calls getFirebaseUidUseCase with no argument and posts the
 * resulting uid, wrapped in an Event, to getCurrentFirebaseUid().
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

fun BaseViewModel.AddNewBookingGetCurrentFirebaseUidOperation(viewModel:AddNewBookingViewModel ): suspend () -> Unit {
    return {
        try {
            with(viewModel) {
                getFirebaseUidUseCase.invoke()
                    .handleResult(success = {
                        getCurrentFirebaseUid().postValue(Event(it.data))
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
