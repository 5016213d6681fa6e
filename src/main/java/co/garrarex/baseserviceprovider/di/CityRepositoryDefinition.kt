/*
 * Builds a CityRepository for Koin from the local and remote data sources resolved in the invoking
 * scope, passed to the constructor local first.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.CityRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// CityRepository
internal object CityRepositoryDefinition : Function2<Scope, DefinitionParameters, CityRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CityRepository {

        // These are the same two data source interfaces the account repository uses, so both
        // repositories read from whatever sources the scope binds to them.
        val localDataSource = scope.get<IBaseServiceProviderLocalDataSource>()
        val remoteDataSource = scope.get<IBaseServiceProviderRemoteDataSource>()

        return CityRepository(
            localDataSource,
            remoteDataSource
        )
    }
}
