/*
 * Builds an AddClientUseCase for Koin by taking the IClientsRepository already registered in the
 * resolving scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.AddClientUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddClientUseCaseDefinition : (Scope, DefinitionParameters) -> AddClientUseCase {
    /**
     * The lookup is by interface, so whatever implementation the module binds to
     * IClientsRepository is injected here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AddClientUseCase(
        scope.get<IClientsRepository>()
    )
}
