/*
 * Provides MinimumLimitNumberUseCase to Koin by injecting the scope's IAccountRepository into its
 * constructor. Like the other account use-case factories here, it needs nothing beyond that
 * repository.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.MinimumLimitNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MinimumLimitNumberUseCaseFactory : Function2<Scope, DefinitionParameters, MinimumLimitNumberUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MinimumLimitNumberUseCase {
        return MinimumLimitNumberUseCase(scope.get(IAccountRepository::class.java))
    }
}
