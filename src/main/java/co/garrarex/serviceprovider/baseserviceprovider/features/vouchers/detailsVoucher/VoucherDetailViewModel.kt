/*
 * Drives a voucher detail screen: it loads the customers for an id, deletes a voucher, and asks to
 * navigate to the send-voucher screen. getCustomerList and deleteVoucher both set the shared
 * loading flag. Each then runs its use case in viewModelScope and publishes success as an Event in
 * its own LiveData. Failures go to the base class's handelError and are logged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.detailsVoucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.DeleteVoucherUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetCustomerListUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class VoucherDetailViewModel(
    private val getCustomerListUseCase: GetCustomerListUseCase,
    private val deleteVoucherUseCase: DeleteVoucherUseCase
) : BaseViewModel() {
    /**
     * Gets a new Event each time getCustomerList succeeds.
     */
    val data: MutableLiveData<Event<List<Customer>>> = MutableLiveData()
    /**
     * Carries no data, only the signal posted after deleteVoucher succeeds.
     */
    val deletedSuccessfully: MutableLiveData<Event<Unit>> = MutableLiveData()
    // resolved lazily from Koin's root scope
    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        // The anonymous KoinComponent makes Koin's inject() available without the ViewModel itself
        // implementing KoinComponent.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    fun getCustomerList(id: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getCustomerListUseCase.invoke(id)
                result.handleResult {
                    data.postValue(Event(it.data))
                }
            } catch (exc: Throwable) {
                handelError(exc)
                Timber.e(exc)
            } finally {
                // Runs after success, after a caught failure and on cancellation, so the loading
                // flag is cleared on every path.
                loading.value = Event(Result.Loading(false))
            }

        }
    }


    fun deleteVoucher(id: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deleteVoucherUseCase.invoke(id)
                result.handleResult {
                    deletedSuccessfully.postValue(Event(Unit))
                }
            } catch (exc: Throwable) {
                handelError(exc)
                Timber.e(exc)
            } finally {
                // Same clearing as in getCustomerList, for every outcome of the delete.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun sendVoucher(voucher:Voucher){
        // The first call resolves the lazy navigation destination. The built destination is then
        // posted to the base class's nextScreen.
        nextScreen.postValue(Event(servicesNavigationDestination.sendVoucher(voucher)))
    }


}
