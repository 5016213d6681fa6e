/*
 * Makes paged Client data sources that load each page by skip count through the use case; each new
 * source is posted to sourceLiveData so load state and retry reach the current one.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.baseserviceprovider.pagingUtils.PagingDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientsUseCase

class ClientsDataSourceFactory(
    private val getClientsUseCase: GetClientsUseCase
) : DataSource.Factory<Int, Client>() {

    val sourceLiveData = MutableLiveData<PagingDataSource<Client>>()

    override fun create(): DataSource<Int, Client> =
        PagingDataSource { skip -> getClientsUseCase.getClients(skip) }.also { sourceLiveData.postValue(it) }
}
