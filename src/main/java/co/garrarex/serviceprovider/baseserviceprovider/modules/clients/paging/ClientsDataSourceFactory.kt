package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientsUseCase

class ClientsDataSourceFactory(
    private val getClientsUseCase: GetClientsUseCase
) : DataSource.Factory<Int, Client>() {

    val sourceLiveData = MutableLiveData<ClientsPageKeyedDataSource<Client>>()

    override fun create(): DataSource<Int, Client> {
        val source = ClientsPageKeyedDataSource { skip -> getClientsUseCase.getClients(skip) }
        sourceLiveData.postValue(source)
        return source
    }
}
