/*
 * Emits the service provider VAT from a liveData builder block. Error results and any other result
 * type are turned into exceptions, so a single catch handles every failure.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.LiveDataScope
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import timber.log.Timber

suspend fun LiveDataScope<Any?>.fetchServiceProviderVat(baseViewModel: BaseViewModel, viewModel: AddNewBookingViewModel, defaultOnError: Any?) {
    try {
        when (val result = viewModel.getServiceProviderVatUseCase.invoke()) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
            else -> throw ApplicationException(ErrorType.Unexpected)
        }
    } catch (e: Throwable) {
        baseViewModel.handelError(e)
        // The fallback is emitted only when it is non-null; with null, nothing new is emitted and
        // observers receive no value for this failure.
        defaultOnError?.let { emit(it) }
        Timber.e(e)
    } finally {
        baseViewModel.loading.value = Event(Result.Loading(false))
    }
}
