/*
 * Holds the send-voucher action for a client. It calls the use case in viewModelScope, shows
 * loading around the call, and posts to data when the result is handled.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.vouchers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.SendVoucherUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends one of the provider's vouchers to a client; data gets a value once the server took it.
 */
class VoucherActionsViewModel(private val sendVoucherUseCase: SendVoucherUseCase) : BaseViewModel() {
    val data = MutableLiveData<Event<Unit>>()

    fun send(voucherId: Int, customerId: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(sendVoucherUseCase(voucherId, customerId)) {
                    data.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                // finally clears loading whether the call succeeded, failed or threw.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun clearData() {
        // Setting null means data observers must accept a null value.
        data.value = null
    }
}
