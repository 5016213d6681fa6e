/*
 * Builds a DeleteReplyUseCase for Koin around the IRepliesRepository the calling scope resolves,
 * ignoring definition parameters; RepliesModuleDeclarations registers it as a plain factory, so
 * each request gets a new instance.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.DeleteReplyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteReplyUseCaseFactory: (Scope, DefinitionParameters) -> DeleteReplyUseCase {
    override fun invoke(scope: Scope, definitionParameter: DefinitionParameters): DeleteReplyUseCase {
        return DeleteReplyUseCase(scope.get<IRepliesRepository>())
    }
}
