/*
 * Supplies Koin with a CenterTypeRepository wired to the shared local and remote base service
 * provider data sources, the same pair the gallery repository definition receives.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.centertype.data.CenterTypeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CenterTypeRepositoryDefinition: Function2<Scope, DefinitionParameters, CenterTypeRepository> = {
    scope: Scope, parametersHolder: DefinitionParameters ->
    CenterTypeRepository(
            scope.get<IBaseServiceProviderLocalDataSource>(),
            scope.get<IBaseServiceProviderRemoteDataSource>()
    )
}
