/*
 * Builds a paged, observable list of clients from GetClientsUseCase and sends navigation events
 * when the user creates or opens a client. getVouchers creates the data source factory and wires
 * every lateinit property, so it must run before those properties are read or retry is called.
 * Load states are read through the factory's sourceLiveData, and retry goes to the same source.
 * Navigation targets come from a ServicesNavigationDestination resolved through Koin and are
 * posted to the inherited nextScreen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.paging.ClientsDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientsUseCase

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import org.koin.core.KoinComponent
import org.koin.core.inject

class ListClientsViewModel(private val getClientsUseCase: GetClientsUseCase) :
    BaseViewModel() {
    /**
     * These four are assigned only in getVouchers; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientsList: LiveData<PagedList<Client>>
    lateinit var dataSourceFactory: ClientsDataSourceFactory
    lateinit var initialNetworkState : LiveData<NetworkState>
    lateinit var networkState : LiveData<NetworkState>

    // Resolved lazily from the Koin root scope through a throwaway KoinComponent
    private val servicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    fun getVouchers() {
        // Loads clients ten at a time with placeholders off, so the list holds only items that
        // have loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        dataSourceFactory = ClientsDataSourceFactory(getClientsUseCase)
        clientsList = LivePagedListBuilder(
            dataSourceFactory, config
        ).build()

         // switchMap follows whichever source the factory last emitted, so after a new source
         // replaces the old one these states come from the new source.
         initialNetworkState = Transformations.switchMap(
            dataSourceFactory.sourceLiveData
        ) { it.initialNetworkState }
         networkState = Transformations.switchMap(
            dataSourceFactory.sourceLiveData
        ) { it.networkState }

    }

    fun retry(){
        // Does nothing until the factory has emitted a source; otherwise the retry goes to the
        // current source.
        dataSourceFactory.sourceLiveData.value?.retry()
    }

    fun onCreateClientClick(){
        // postValue lets this run from any thread, and the Event wrapper carries the destination
        // to nextScreen observers.
        nextScreen.postValue(Event(servicesNavigationDestination.CreateClient()))
    }

    fun openClientDetails(client: Client){
        nextScreen.postValue(Event(servicesNavigationDestination.openClientDetails(client)))
    }
}
