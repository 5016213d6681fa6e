/*
 * Constructs ReferRepository for Koin from a local and a remote data source, both resolved from
 * the calling scope by their interface types.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data.ReferRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReferRepositoryDefinition : Function2<Scope, DefinitionParameters, ReferRepository> {
    /**
     * Both data sources must be registered in the scope before this runs; they are passed
     * positionally, local first and remote second, and the parameters argument is not read.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReferRepository = ReferRepository(
        scope.get<IBaseServiceProviderLocalDataSource>(),
        scope.get<IBaseServiceProviderRemoteDataSource>()
    )
}
