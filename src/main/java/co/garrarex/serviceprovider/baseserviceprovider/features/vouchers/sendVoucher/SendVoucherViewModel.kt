/*
 * Loads a provider's customers and sends vouchers to chosen customers, each through a use case run
 * in viewModelScope. Both methods follow one path: raise the shared loading flag, await the use
 * case, post a successful result to its LiveData wrapped in Event, pass any thrown error to
 * handelError and Timber, then clear loading in finally.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetProviderCustomersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.SendVouchersUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class SendVoucherViewModel(
        private val providerCustomersUseCase: GetProviderCustomersUseCase,
        private val sendVouchersUseCase: SendVouchersUseCase
) : BaseViewModel() {

    /**
     * Set only from the success branch of getCustomerList; a failed load leaves its last value in
     * place.
     */
    val data = MutableLiveData<Event<List<Customer>>>()
    /**
     * Carries no data, only the signal that a send succeeded.
     */
    val sendSuccessfully = MutableLiveData<Event<Unit>>()

    fun getCustomerList(id: Int) {
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                val result = providerCustomersUseCase(id)
                // Only the success branch is handled here, so any other outcome posts nothing.
                result.handleResult(success = {
                    data.postValue(Event(it.data))
                })

            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs whether the use case returned or threw, so the loading state raised before
                // launch is always cleared.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun sendVouchers(id: Int, selectedItems: List<Customer>) {
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                val result = sendVouchersUseCase(id, selectedItems)
                result.handleResult(
                        success = {
                            sendSuccessfully.postValue(Event(it.data))
                        })
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }

    }
}
