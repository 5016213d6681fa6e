/*
 * Builds an AddAddressUseCase for Koin by resolving its single constructor dependency from the
 * given scope; the definition parameters go unused.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.address.AddAddressUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddAddressUseCaseDefinition : Function2<Scope, DefinitionParameters, AddAddressUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddAddressUseCase {
        return AddAddressUseCase(scope.get())
    }
}
