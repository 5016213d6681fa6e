/*
 * Builds, but does not run, a suspend lambda that fetches available chairs and writes the response
 * data into the given LiveData. Thrown errors go to handelError and Timber, and the loading flag
 * is cleared afterwards.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.AvailableChairsResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

fun BaseViewModel.AddNewBookingGetAvailableChairsOperation(
    viewModel: AddNewBookingViewModel,
    data: MutableLiveData<AvailableChairsResponse>
): suspend () -> Unit {
    return {
        try {
            with(viewModel) {
                // getChairsRequestBody() is called only when the lambda runs, so it reads the view
                // model's state at that moment rather than when the lambda was built.
                getChairsUseCase.invoke(getChairsRequestBody())
                    .handleResult(success = {
                        data.value = it.data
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
