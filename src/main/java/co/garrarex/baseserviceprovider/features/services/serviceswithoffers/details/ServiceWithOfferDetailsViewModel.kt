/*
 * Loads a service's details by id through the use case and exposes them as LiveData for data
 * binding. It wraps the request in loading events. Thrown errors go to handelError and are logged.
 * Two actions depend on the loaded service: deleted publishes its id as a one-shot event, and
 * onDeleteOfferClick posts a DeleteOffer destination built from it to nextScreen. Both do nothing
 * while service is still null, so startWithData must have delivered data first.
 */
package co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.services.toService
import co.garrarex.baseserviceprovider.modules.services.toServiceDetailsView
import co.garrarex.baseserviceprovider.modules.services.toServiceItemView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceDetailsUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ServiceWithOfferDetailsViewModel(  private val getServiceDetailsUseCase: GetServiceDetailsUseCase) :
    BaseViewModel() {
    // Resolved from the root Koin scope on first use
    private val offersNavigationDestination: ServiceProviderNavigationDestination.OffersNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.OffersNavigationDestination by inject()
        }.value
    }


    private val _service = MutableLiveData<ServiceDetailsView>()
    val service: MutableLiveData<ServiceDetailsView> get() = _service

    private val _offerDeleted = MutableLiveData<Event<Int>>()
    val offerDeleted get() = _offerDeleted
    fun startWithData(serviceId: Int) {

        // Loading is switched on before the coroutine starts and switched off in the finally
        // block, so the indicator clears on success and on a thrown error alike.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {

            try {
                // Only the lambda passed to handleResult assigns the service, after converting the
                // result's data to the view type.
                getServiceDetailsUseCase(serviceId).handleResult {
                    _service.value = it.data.toServiceDetailsView()
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun deleted(){
        service.value?.let {
            // postValue lets this be called from any thread, and observers receive the id on the
            // main thread.
            _offerDeleted.postValue(Event(it.id))
        }
    }
    fun onDeleteOfferClick() {
        // The loaded service is converted to the domain type and then to an item view, because
        // DeleteOffer takes that form.
        _service.value?.let { service ->
            nextScreen.postValue(
                Event(
                    offersNavigationDestination.DeleteOffer(
                        service.toService().toServiceItemView()
                    )
                )
            )

        }
    }

}
