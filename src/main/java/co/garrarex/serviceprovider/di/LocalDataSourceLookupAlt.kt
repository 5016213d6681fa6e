/*
 * Behaves exactly like LocalDataSourceLookup: returns the scope's ILocalDataSource binding and
 * ignores the parameters, failing if nothing is bound.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.common.data.local.ILocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalDataSourceLookupAlt : Function2<Scope, DefinitionParameters, ILocalDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters)= scope.get<ILocalDataSource>()
}
