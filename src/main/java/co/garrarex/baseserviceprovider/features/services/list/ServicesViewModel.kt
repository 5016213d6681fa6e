/*
 * Drives a services list screen by loading general center types, choosing one, and loading that
 * type's services into a mediator-backed list. start and refresh fetch the types, then post the
 * current or first type into selectedGeneralCenterType, which makes the mediator fetch services
 * for that type's id. Both loads turn the shared loading event on before their coroutine and off
 * in finally, and send errors to handelError and Timber. The click handlers build destinations
 * from a lazily injected navigation object and post them as events on nextScreen.
 */
package co.garrarex.baseserviceprovider.features.services.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetAllGeneralCenterTypesUseCase
import co.garrarex.baseserviceprovider.modules.services.toService
import co.garrarex.baseserviceprovider.modules.services.toServiceItemView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceListUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

import timber.log.Timber

class ServicesViewModel(
    private val getGeneralCenterTypesUseCase: GetAllGeneralCenterTypesUseCase,
    private val getServiceListUseCase: GetServiceListUseCase
) : BaseViewModel() {


    //region DI

    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination
            by lazy {
                // The anonymous KoinComponent only gives access to the root scope, and lazy defers
                // the lookup until the first navigation handler runs.
                object : KoinComponent {
                    val value: ServiceProviderNavigationDestination.ServicesNavigationDestination
                            by getKoin().rootScope.inject()
                }.value
            }

    //endregion

    //region LiveData

    val generalCenterTypes = MutableLiveData<List<GeneralCenterType>>()
    val updatedServices = MutableLiveData<List<ServiceItemListView>>()

    val deletedService = MutableLiveData<Int>()
    val selectedGeneralCenterType = MutableLiveData<GeneralCenterType>()

    // Reloads the services of the selected center type whenever the selection changes
    private val _servicesList: MutableLiveData<List<ServiceItemListView>> =
        MediatorLiveData<List<ServiceItemListView>>().apply {
            // Every emission starts a new fetch, including a second post of the same type. A null
            // selection makes the !! throw inside launch's try, so handelError gets it instead of
            // the app crashing.
            addSource(selectedGeneralCenterType) { generalCenterType ->
                loading.value = Event(Result.Loading(true))
                viewModelScope.launch {
                    try {
                        handleResult(
                            getServiceListUseCase(generalCenterType!!.id)
                        ) {
                            // postValue is used because the block runs inside the coroutine, and
                            // each domain service becomes a list item view.
                            postValue(it.data.map { service ->
                                service.toServiceItemView()
                            })
                        }
                    } catch (throwable: Throwable) {
                        handelError(throwable)
                        Timber.e(throwable)
                    } finally {
                        // finally clears loading whether the use case returns or throws, so the
                        // indicator never stays stuck on.
                        loading.value = Event(Result.Loading(false))
                    }
                }
            }
            // Observers see null until the first service fetch completes.
            value = null
        }
    val servicesList: LiveData<List<ServiceItemListView>>
        get() = _servicesList

    //endregion

    //region Methods
    fun start() {
        getServicesCategories()
    }

    private fun getServicesCategories() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(getGeneralCenterTypesUseCase()) {
                    // The types are posted before the selection, so the type list is updated no
                    // later than the services request is triggered.
                    generalCenterTypes.postValue(it.data)
                    // Posting the current selection (the first type on the first open) again fires the
                    // mediator source, so services reload for that center type once the types arrive.
                    (selectedGeneralCenterType.value ?: it.data.firstOrNull())?.let { type ->
                        selectedGeneralCenterType.postValue(type)
                    }
                }
            } catch (throwable: Throwable) {
                handelError(throwable)

                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /**
     * The whole item is handed to the actions destination, not just its id.
     */
    fun onItemClickListener(service: ServiceItemListView) {
        val dir =
            servicesNavigationDestination.ServiceActions(
                service
            )
        nextScreen.postValue(Event(dir))

    }

    fun refresh() {
       getServicesCategories()
    }

    fun onEditItemClickListener(service: ServiceItemListView) {
        val dir = servicesNavigationDestination.AddNewServiceDestination(
            service.id
        )
        nextScreen.postValue(Event(dir))
    }

    /**
     * A service without an offer opens offer creation by id. One with an offer is converted back
     * to a service and sent to the delete-offer destination.
     */
    fun onOfferActionClickListener(service: ServiceItemListView) {
        if (service.offer == null) {
            val dir = servicesNavigationDestination.CreateOffer(service.id)
            nextScreen.postValue(Event(dir))
        } else {
            val args =
                servicesNavigationDestination.DeleteOffer(
                    service.toService()
                )

            nextScreen.postValue(Event(args))
        }
    }

    fun createNewService() {
        // This reuses the edit destination with an id of -1 instead of an existing service's id,
        // which onEditItemClickListener passes.
        val args = servicesNavigationDestination.AddNewServiceDestination(-1)
        nextScreen.postValue(Event(args))

    }
    //endregion

}
