/*
 * Koin definition function that assembles a BookingRepository from a local and a remote data
 * source, each fetched from the calling scope by interface type, with no qualifier and no
 * parameters.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.booking.data.BookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookingRepositoryFactory : Function2<Scope, DefinitionParameters, BookingRepository> {
override fun invoke(scope: Scope, it: DefinitionParameters): BookingRepository {
        // The local source goes first and the remote second, matching the constructor positions;
        // if either interface has no binding in the scope, the lookup fails before the repository
        // is created.
        return BookingRepository(
          scope.get(clazz = IBaseServiceProviderLocalDataSource::class,
                qualifier = null,
                parameters = null),
            scope.get(clazz = IBaseServiceProviderRemoteDataSource::class,
                qualifier = null,
                parameters = null))
    }
}
