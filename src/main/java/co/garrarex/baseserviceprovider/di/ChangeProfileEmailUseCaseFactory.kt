/*
 * Wires ChangeProfileEmailUseCase to the IAccountRepository bound in the Koin scope. The
 * repository is resolved at construction time, so a missing binding fails when the use case is
 * first requested.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeProfileEmailUseCaseFactory : Function2<Scope, DefinitionParameters, ChangeProfileEmailUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChangeProfileEmailUseCase {
        return ChangeProfileEmailUseCase(scope.get(IAccountRepository::class.java))
    }
}
