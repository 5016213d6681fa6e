/*
 * Loads the services that have offers and exposes them, plus navigation events, to the list
 * screen. start() raises the loading flag and fetches through the use case in viewModelScope. It
 * maps the data to view items for servicesList, then clears the flag whatever the outcome;
 * refresh() just repeats this. Taps and toolbar actions post destinations built from a lazily
 * injected OffersNavigationDestination to nextScreen.
 */
package co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceListWithOffersUseCase
import co.garrarex.baseserviceprovider.modules.services.toServiceItemView
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ServicesWithOfferListViewModel(
    private val getServiceListWithOffersUseCase: GetServiceListWithOffersUseCase
) : BaseViewModel() {

    // Resolved from the Koin root scope on first use
    private val offersNavigationDestination by lazy {
        // The throwaway KoinComponent object only gives access to inject(); because of lazy,
        // nothing is resolved until the first navigation call.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.OffersNavigationDestination by inject()
        }.value
    }

    val servicesList = MutableLiveData<List<ServiceItemListView>>()
    val deletedService = MutableLiveData<Int>()



    fun start(){
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                val result = getServiceListWithOffersUseCase.invoke()
                handleResult(result) {
                    servicesList.postValue(
                        it.data.map { it.toServiceItemView() })
                }
            } catch (throwable: Throwable) {
                // Any throwable from the use case call or result handling goes to handelError and
                // is logged.
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // Runs after success or failure, so loading is always switched off.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun onItemClickListener(service: ServiceItemListView){
        nextScreen.postValue(Event(offersNavigationDestination.OfferDetails(service)))
    }

    fun onToolbarActionClick(){
        nextScreen.postValue(Event(offersNavigationDestination.AddOffer()))
    }

    fun refresh(){
        start()
    }
}
