/*
 * Returns the scope's IRemoteDataSource binding; get() takes its type from the declared return
 * type, so changing that type changes what is looked up.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.common.data.remote.IRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDataSourceLookup : Function2<Scope, DefinitionParameters, IRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IRemoteDataSource {
        return scope.get()
    }
}
