/*
 * Koin definition that wraps the scope's account repository in a ChangePasswordUseCase.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangePasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// ChangePasswordUseCase
internal object ChangePasswordUseCaseDefinition : Function2<Scope, DefinitionParameters, ChangePasswordUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangePasswordUseCase {

        // Resolving by IAccountRepository rather than the concrete class lets any bound
        // implementation be supplied, and resolution fails if the scope has none.
        val repository = scope.get<IAccountRepository>()
        return ChangePasswordUseCase(repository)
    }
}
