/*
 * Passes a customer id, an isCustomer flag and a skip offset unchanged to the repository's
 * getClientHistory, returning its result with no extra mapping.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetClientHistoryUseCase(repository: IClientsRepository) :
    BaseUseCase<IClientsRepository>(repository) {

    suspend fun getClients(customer: Int,isCustomer:Boolean,skip: Int) =
        repository.getClientHistory(customer,isCustomer,skip)
}
