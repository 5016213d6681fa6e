/*
 * Fetches the provider's offer services and publishes them as selectable items, marking as
 * selected those whose id was passed to start. The servicesList feeds the fragment's adapter, the
 * loading event brackets each fetch, and clearData resets the list when the screen is destroyed.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases.GetServiceProviderServicesUseCase
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.toMarkableList
import kotlinx.coroutines.launch
import timber.log.Timber

class ServiceOfferViewModel(private val getServiceProviderServicesUseCase: GetServiceProviderServicesUseCase) :
    BaseViewModel() {

    val servicesList = MutableLiveData<List<Markable<ServiceItemListView>>>()


    /**
     * For ids [3, 7], rows with ids 3 and 7 are marked selected, and every other row is selectable
     * but unselected; null or empty marks none.
     */
    fun start(serviceList: MutableList<Int>?) {
        // Set before the coroutine starts; the finally block below resets it whether the fetch
        // succeeds or throws.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result =
                    getServiceProviderServicesUseCase.getServiceProviderServicesOffers()
                handleResult(result) { services ->
                    val data = Mapper.mapToServices(services.data).toMarkableList()

                    //pre selected items
                    for (d in data) {

                        d.selectable = true

                        if (!serviceList.isNullOrEmpty()) {

                            // Each row is checked against every id, so repeated ids only set the
                            // same flag again.
                            for (id in serviceList) {
                                if (d.data.id == id) {
                                    d.isSelected = true
                                }
                            }
                        }
                    }


                    servicesList.postValue(data)
                }
            } catch (e: Throwable) {
                // Catches exceptions from the use case or from mapping, so a failed fetch leaves
                // servicesList unchanged.
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun clearData() {
        // Assigns the value directly, so it must be called on the main thread, as it is from
        // onDestroy.
        servicesList.value = emptyList()
    }
}
