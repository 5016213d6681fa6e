/*
 * Loads one service's details through the use case into LiveData, derives a read-only employee
 * list from them, and emits navigation events for the offer action. startWithData must have stored
 * a service before refresh does anything or onOfferActionClick can run. Each fetch is bracketed by
 * loading events, and failures go to handelError and the log.
 */
package co.garrarex.baseserviceprovider.features.services.servicedetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination.ServicesNavigationDestination
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.modules.services.toService
import co.garrarex.baseserviceprovider.modules.services.toServiceDetailsView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceDetailsUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.toMarkableList

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ServiceDetailsViewModel(
    private val getServiceDetailsUseCase: GetServiceDetailsUseCase
) : BaseViewModel() {

    val service = MutableLiveData<ServiceDetailsView>()

    // Resolved lazily from the root Koin scope
    private val servicesNavigationDestination: ServicesNavigationDestination by lazy {
        // The anonymous KoinComponent only gives access to inject(); because of the lazy delegate,
        // the lookup happens on first use, not at construction.
        object : KoinComponent {
            val value: ServicesNavigationDestination by inject()
        }.value
    }

    val employees: MutableLiveData<List<Markable<ServiceEmployeeView>>> =
        MediatorLiveData<List<Markable<ServiceEmployeeView>>>().apply {
            // Every new service value replaces the list; a null or empty employeeList gives an
            // empty list, never null, and each wrapped employee is set not selectable.
            addSource(service) { serviceDetailsView ->
                if (serviceDetailsView.employeeList.isNullOrEmpty()) {
                    postValue(emptyList())
                } else {
                    postValue(serviceDetailsView.employeeList.toMarkableList().onEach { employee ->
                        employee.selectable = false
                    })
                }
            }
            // Stays null until the first service arrives; postValue above delivers the list on a
            // later main-thread pass.
            value = null
        }

    /**
     * Re-fetches by the current service id; returns null without fetching when nothing is loaded
     * yet.
     */
    fun refresh() = service.value?.let { startWithData(it.id) }

    fun startWithData(serviceId: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(getServiceDetailsUseCase(serviceId)) {
                    service.value = it.data.toServiceDetailsView()
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs on success and failure alike, so the loading indicator is always cleared.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun onOfferActionClick() {
        // Throws if no service has been loaded yet.
        val serviceDetails = service.value!!
        // No offer leads to creating one by id; an existing offer leads to deleting it, passing
        // the whole service.
        if (serviceDetails.offer == null) {
            nextScreen.postValue(Event(servicesNavigationDestination.CreateOffer(serviceDetails.id)))
        } else {
            nextScreen.postValue(Event(servicesNavigationDestination.DeleteOffer(serviceDetails.toService())))
        }
    }
}
