/*
 * Constructs ClientsRepository from the local and remote data sources registered in the Koin
 * scope; the declared result is the concrete class, not IClientsRepository.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.ClientsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClientsRepositoryDefinition : (Scope, DefinitionParameters) -> ClientsRepository {
    /**
     * Argument order must match the constructor, local source first and remote second; each is
     * fetched by interface, so the bound implementation is what gets passed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ClientsRepository(
            scope.get<IBaseServiceProviderLocalDataSource>(),
            scope.get<IBaseServiceProviderRemoteDataSource>()
        )
}
