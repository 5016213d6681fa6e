/*
 * Same as RemoteDataSourceLookup: resolves IRemoteDataSource from the scope, with the type
 * inferred from the return type, ignoring the parameters.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.common.data.remote.IRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDataSourceLookupAlt : Function2<Scope, DefinitionParameters, IRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IRemoteDataSource {
        return scope.get()
    }
}
