/*
 * Gives Koin a GetClientsUseCase built on the IClientsRepository registered in the current scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClientsUseCaseDefinition : (Scope, DefinitionParameters) -> GetClientsUseCase {
    /**
     * Only the repository is injected; it is looked up by its interface type at creation time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetClientsUseCase(
        scope.get<IClientsRepository>()
    )
}
