/*
 * Builds the RepliesRepository that RepliesModuleDeclarations binds to IRepliesRepository, pulling
 * its local and remote data sources from the calling scope; definition parameters are ignored.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data.RepliesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepliesRepositoryFactory : (Scope, DefinitionParameters) -> RepliesRepository {
    override fun invoke(scope: Scope, definitionParameter: DefinitionParameters): RepliesRepository {
        // A fresh repository is built on every call, because its definition is declared as a
        // factory.
        return RepliesRepository(
            scope.get<IBaseServiceProviderLocalDataSource>(),
            scope.get<IBaseServiceProviderRemoteDataSource>()
        )
    }
}
