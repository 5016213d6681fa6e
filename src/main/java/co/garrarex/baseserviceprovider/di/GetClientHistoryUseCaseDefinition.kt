/*
 * Supplies GetClientHistoryUseCase to Koin, wiring it to the IClientsRepository found in the
 * resolving scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientHistoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClientHistoryUseCaseDefinition : (Scope, DefinitionParameters) -> GetClientHistoryUseCase {
    /**
     * Resolution goes through the interface, so swapping the repository binding changes what this
     * use case reads from.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetClientHistoryUseCase(
        scope.get<IClientsRepository>()
    )
}
