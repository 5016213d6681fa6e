/*
 * Supplies GetRatesUseCase instances to Koin, taking the IRatesRepository they need from the given
 * scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.data.IRatesRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.usecase.GetRatesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRatesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetRatesUseCase> {
    /**
     * The parameters argument is not read, so the repository must already be resolvable from the
     * scope, as RatesModule arranges through its factory.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetRatesUseCase = GetRatesUseCase(
        scope.get<IRatesRepository>()
    )
}
