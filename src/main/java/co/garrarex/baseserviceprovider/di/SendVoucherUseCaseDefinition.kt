/*
 * Hands Koin a SendVoucherUseCase that uses whatever IClientsRepository the resolving scope
 * provides.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.SendVoucherUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendVoucherUseCaseDefinition : (Scope, DefinitionParameters) -> SendVoucherUseCase {
    /**
     * The repository is resolved by interface each time this definition runs, so the module's
     * binding decides the implementation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SendVoucherUseCase(
        scope.get<IClientsRepository>()
    )
}
