/*
 * Requests a page of clients by passing the skip offset unchanged to the repository's getClients
 * and returning whatever it produces.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetClientsUseCase(repository: IClientsRepository) :
    BaseUseCase<IClientsRepository>(repository) {

    suspend fun getClients(skip: Int) =
        repository.getClients(skip)
}
