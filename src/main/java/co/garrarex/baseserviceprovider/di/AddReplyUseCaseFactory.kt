/*
 * Builds an AddReplyUseCase for Koin from the IRepliesRepository resolved in the calling scope;
 * definition parameters are ignored, and RepliesModuleDeclarations passes this object as the use
 * case's definition body.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.IRepliesRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.AddReplyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddReplyUseCaseFactory: (Scope, DefinitionParameters) -> AddReplyUseCase {
    override fun invoke(scope: Scope, definitionParameter: DefinitionParameters): AddReplyUseCase {
        return AddReplyUseCase(scope.get<IRepliesRepository>())
    }
}
