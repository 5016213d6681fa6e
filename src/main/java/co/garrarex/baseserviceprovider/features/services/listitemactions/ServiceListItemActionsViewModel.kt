/*
 * Holds the state of the service action sheet and turns each action into a navigation event.
 * serviceUpdateEvent carries the current service: startWithData sets it first, updateService
 * replaces it, and status and offerStatus follow it. Each click handler reads that service and
 * posts a destination, looked up lazily in Koin, to nextScreen, so each handler needs
 * startWithData to have run. Deletions and close requests go out through serviceDeletedEvent and
 * closeDialogs to the hosting fragment.
 */
package co.garrarex.baseserviceprovider.features.services.listitemactions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.toService
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import org.koin.core.KoinComponent

class ServiceListItemActionsViewModel : BaseViewModel() {
    val serviceUpdateEvent = MutableLiveData<Event<ServiceItemListView>>()
    val closeDialogs = MutableLiveData<Boolean>()
    val serviceDeletedEvent = MutableLiveData<Event<Int>>()
    // recomputed whenever the current service changes
    val status: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // peekContent reads the service without marking the event handled, so the fragment's
        // EventObserver still receives it. The mediator holds null until a service is set.
        addSource(serviceUpdateEvent) {
            value = serviceUpdateEvent.value!!.peekContent().isActive
        }
        value = null
    }
    /**
     * Follows the same source as status. Null here means either that no service is set yet or that
     * the current service has no offer.
     */
    val offerStatus: MutableLiveData<OfferView?> = MediatorLiveData<OfferView?>().apply {
        addSource(serviceUpdateEvent) {
            value = serviceUpdateEvent.value!!.peekContent().offer
        }
        value = null
    }

    /**
     * Resolved once, on first use, from Koin's root scope through an anonymous KoinComponent.
     */
    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        object : KoinComponent {
            val rootScope = getKoin().rootScope
            val value by lazy {
                rootScope.get<ServiceProviderNavigationDestination.ServicesNavigationDestination>()
            }
        }.value
    }

    fun startWithData(service: ServiceItemListView) {
        // A close request left from the sheet before (its price or edit screen closed after it)
        // must not close this one at once.
        closeDialogs.value = false
        serviceUpdateEvent.value = Event(service)
    }


    /**
     * The !! throws if startWithData has not set a service yet, and the same holds for each
     * handler below.
     */
    fun onChangePriceClick() {
        nextScreen.postValue(Event(servicesNavigationDestination.EditPrice(serviceUpdateEvent.value!!.peekContent())))
    }

    fun onEditClick() {
        nextScreen.postValue(Event(servicesNavigationDestination.AddNewServiceDestination(serviceUpdateEvent.value!!.peekContent().id)))
    }

    fun onDeleteServiceClick() {
        nextScreen.postValue(Event(servicesNavigationDestination.DeleteService(serviceUpdateEvent.value!!.peekContent())))

    }

    fun changeStatus() {
        // Asks for the opposite of the current state: an active service (isActive true) is sent
        // with false, and an inactive one is sent with true.
        nextScreen.postValue(Event(servicesNavigationDestination.ChangeStatus(serviceUpdateEvent.value!!.peekContent(),
            !serviceUpdateEvent.value!!.peekContent().isActive)))

    }

    fun updateService(serviceItemListView: ServiceItemListView) {
        // This also re-triggers status and offerStatus. The fragment forwards this service to the
        // list when it differs from its argument.
        serviceUpdateEvent.value = Event(serviceItemListView)
    }

    fun serviceDeleted(serviceId: Int) {
        // Posted rather than set, so the value reaches observers on the main thread even when this
        // is called from another thread.
        serviceDeletedEvent.postValue(Event(serviceId))
    }

    fun createOffer() {
        serviceUpdateEvent.value!!.peekContent().apply {
            // A service with no offer leads to creating one by service id. An existing offer leads
            // to deleting it, with the item converted by toService.
            if (offer == null) {
                nextScreen.postValue(Event(servicesNavigationDestination.CreateOffer(id)))
            } else {
                nextScreen.postValue(Event(servicesNavigationDestination.DeleteOffer(this.toService())))
            }
        }
    }

}
