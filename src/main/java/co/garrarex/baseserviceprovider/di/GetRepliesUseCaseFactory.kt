/*
 * Builds a GetRepliesUseCase for Koin around the IRepliesRepository resolved from the calling
 * scope, ignoring definition parameters; RepliesModuleDeclarations registers it as a factory, so
 * every lookup yields a new use case.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.GetRepliesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRepliesUseCaseFactory: (Scope, DefinitionParameters) -> GetRepliesUseCase {
    override fun invoke(scope: Scope, definitionParameter: DefinitionParameters): GetRepliesUseCase {
        return GetRepliesUseCase(scope.get<IRepliesRepository>())
    }
}
