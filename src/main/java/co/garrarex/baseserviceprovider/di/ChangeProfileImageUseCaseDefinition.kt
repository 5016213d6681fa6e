/*
 * Creates a ChangeProfileImageUseCase for Koin, backed by the account repository resolved from the
 * scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileImageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// ChangeProfileImageUseCase
internal object ChangeProfileImageUseCaseDefinition : Function2<Scope, DefinitionParameters, ChangeProfileImageUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangeProfileImageUseCase {

        // The repository comes from the interface binding, so this use case talks to the same
        // account data layer as the other account use cases in this module.
        val repository = scope.get<IAccountRepository>()
        return ChangeProfileImageUseCase(repository)
    }
}
