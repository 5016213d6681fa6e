/*
 * Builds a ChairManagementRepository for Koin from a local and a remote data source, both resolved
 * from the requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.ChairManagementRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChairManagementRepositoryDefinition : Function2<Scope, DefinitionParameters, ChairManagementRepository> {
 /**
  * The constructor arguments are positional, with the local source first and the remote source
  * second, so swapping the order of these get calls would hand each parameter the wrong source; a
  * missing binding for either makes get throw.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): ChairManagementRepository =
        ChairManagementRepository(
            scope.get<IBaseServiceProviderLocalDataSource>(),
            scope.get<IBaseServiceProviderRemoteDataSource>(),
        )
}
