/*
 * Builds RemoveInstagramTokenUseCase on the scope's IAccountRepository. The add-token factory
 * injects the same repository type, so both token use cases depend on one repository binding.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.RemoveInstagramTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveInstagramTokenUseCaseFactory :
    Function2<Scope, DefinitionParameters, RemoveInstagramTokenUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RemoveInstagramTokenUseCase {
        return RemoveInstagramTokenUseCase(scope.get(IAccountRepository::class.java))
    }
}
