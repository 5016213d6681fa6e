/*
 * Builds a RemoteDataSource around the Retrofit instance resolved from the Koin scope; a Retrofit
 * binding must exist there or resolution throws.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.common.data.remote.RemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, RemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteDataSource {
        val retrofit = scope.get<Retrofit>()
        return RemoteDataSource(retrofit)
    }
}
