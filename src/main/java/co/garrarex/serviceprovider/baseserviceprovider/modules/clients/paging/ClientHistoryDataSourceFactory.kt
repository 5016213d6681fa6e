/*
 * Makes paged data sources for one customer's history, each loading a page by skip count through
 * the use case, with the customer id and flag fixed at construction. Every source it creates is
 * posted to sourceLiveData, so observers follow the newest source.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.baseserviceprovider.pagingUtils.PagingDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientHistoryUseCase

class ClientHistoryDataSourceFactory(
    private val useCase: GetClientHistoryUseCase,
    private val customerId: Int,
    private val isCustomer: Boolean
) : DataSource.Factory<Int, ClientHistory>() {

    val sourceLiveData = MutableLiveData<PagingDataSource<ClientHistory>>()

    override fun create(): DataSource<Int, ClientHistory> =
        PagingDataSource { skip -> useCase.getClients(customerId, isCustomer, skip) }.also { sourceLiveData.postValue(it) }
}
