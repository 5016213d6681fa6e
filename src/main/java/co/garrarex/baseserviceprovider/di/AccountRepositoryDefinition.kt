/*
 * Builds an AccountRepository for Koin by pulling the local and the remote data source from the
 * scope it is invoked with, then passing them to the repository constructor in that order.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// AccountRepository
internal object AccountRepositoryDefinition : Function2<Scope, DefinitionParameters, AccountRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountRepository {

        // Both lookups go through the same scope, so the repository shares whatever data source
        // instances that scope hands out, and creation fails if either interface has no binding.
        val localDataSource = scope.get<IBaseServiceProviderLocalDataSource>()
        val remoteDataSource = scope.get<IBaseServiceProviderRemoteDataSource>()

        return AccountRepository(
            localDataSource,
            remoteDataSource
        )
    }
}
