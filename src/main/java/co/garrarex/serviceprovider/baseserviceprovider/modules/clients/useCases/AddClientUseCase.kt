/*
 * Exposes adding a client as a callable use case: invoking it with an AddClientRequest hands the
 * request straight to the repository's addClient and returns that result unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddClientUseCase(repository: IClientsRepository) :
    BaseUseCase<IClientsRepository>(repository) {

    suspend operator fun invoke(addClientRequest: AddClientRequest) =
        repository.addClient(addClientRequest)
}
