/*
 * Calls the vouchers use case and, through the view model's handleResult, stores a successful
 * payload in data. Any thrown error goes to the base view model's handler and is logged.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import androidx.lifecycle.MutableLiveData

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherData

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import timber.log.Timber

suspend fun getVouchersWrapBlockingOperation(
    baseViewModel: BaseViewModel,
    viewModel: AddNewBookingViewModel,
    data: MutableLiveData<VoucherData>
) {
    try {
        val vouchers = viewModel.getVouchersUseCase.getVouchers()
        viewModel.handleResult(vouchers) {
            data.value = it.data
        }

    } catch (e: Throwable) {
        baseViewModel.handelError(e)
        Timber.e(e)
    } finally {
        // Runs on success and on failure, so the loading indicator is always cleared.
        baseViewModel.loading.value = Event(Result.Loading(false))
    }
}
