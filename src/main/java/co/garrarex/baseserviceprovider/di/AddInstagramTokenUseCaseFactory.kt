/*
 * Creates an AddInstagramTokenUseCase backed by whatever IAccountRepository the Koin scope
 * resolves, so changing that repository binding changes what the use case talks to without
 * touching this factory.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.AddInstagramTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddInstagramTokenUseCaseFactory : Function2<Scope, DefinitionParameters, AddInstagramTokenUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddInstagramTokenUseCase {
        return AddInstagramTokenUseCase(scope.get(IAccountRepository::class.java))
    }
}
