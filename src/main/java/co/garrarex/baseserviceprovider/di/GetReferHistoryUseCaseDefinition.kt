/*
 * Builds a new GetHistoryUseCase for each Koin request, ignoring the parameters and taking its
 * repository from the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data.IReferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases.GetHistoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Asks for the interface, so it receives whatever ReferModule binds under IReferRepository.
 */
internal object GetReferHistoryUseCaseDefinition : Function2<Scope, DefinitionParameters, GetHistoryUseCase> {
    /**
     * scope.get throws when the scope has no definition for IReferRepository.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetHistoryUseCase = GetHistoryUseCase(
        scope.get<IReferRepository>()
    )
}
