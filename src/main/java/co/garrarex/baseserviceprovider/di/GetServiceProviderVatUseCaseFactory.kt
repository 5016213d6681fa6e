/*
 * Constructs GetServiceProviderVatUseCase with the account repository resolved from the Koin
 * scope. It matches the definition shape that Koin calls with a scope and parameters, so it can be
 * registered as a factory function.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetServiceProviderVatUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetServiceProviderVatUseCaseFactory : Function2<Scope, DefinitionParameters, GetServiceProviderVatUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetServiceProviderVatUseCase {
        return GetServiceProviderVatUseCase(scope.get(IAccountRepository::class.java))
    }
}
