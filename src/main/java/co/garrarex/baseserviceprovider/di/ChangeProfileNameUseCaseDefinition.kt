/*
 * Koin definition producing a ChangeProfileNameUseCase over the account repository found in the
 * scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// ChangeProfileNameUseCase
internal object ChangeProfileNameUseCaseDefinition : Function2<Scope, DefinitionParameters, ChangeProfileNameUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangeProfileNameUseCase {

        // Looked up by IAccountRepository, so the name change goes through whichever account
        // repository implementation the scope is configured with.
        val repository = scope.get<IAccountRepository>()
        return ChangeProfileNameUseCase(repository)
    }
}
