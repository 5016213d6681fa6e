/*
 * Supplies Koin with a GalleryRepository wired to the shared local and remote base service
 * provider data sources, both looked up from the requesting scope each time the definition runs.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.GalleryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BookingModuleGalleryRepositoryDefinition: Function2<Scope, DefinitionParameters, GalleryRepository> = {
    scope: Scope, parametersHolder: DefinitionParameters ->
    GalleryRepository(
            scope.get<IBaseServiceProviderLocalDataSource>(),
            scope.get<IBaseServiceProviderRemoteDataSource>()
    )
}
