/*
 * Builds the services repository for Koin by fetching a local and a remote data source from the
 * scope and passing them to its constructor; unlike the view model factories, the dependencies are
 * named explicitly rather than found by reflection.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.services.data.ServicesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal object ServicesRepositoryFactory : Function2<Scope, DefinitionParameters, ServicesRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServicesRepository {
        // A null qualifier and null parameters make each lookup take the unqualified definition of
        // the interface type, with no extra arguments.
        val qualifier: Qualifier? = null
        val parametersDefinition: (() -> DefinitionParameters)? = null
        val localDataSource: IBaseServiceProviderLocalDataSource =
            scope.get(IBaseServiceProviderLocalDataSource::class, qualifier, parametersDefinition)
        val remoteDataSource: IBaseServiceProviderRemoteDataSource =
            scope.get(IBaseServiceProviderRemoteDataSource::class, qualifier, parametersDefinition)
        return ServicesRepository(localDataSource, remoteDataSource)
    }
}
