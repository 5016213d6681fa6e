/*
 * Forwards to whatever the scope binds to ILocalDataSource, so callers get the registered
 * implementation; resolution throws if no binding exists.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.common.data.local.ILocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalDataSourceLookup : Function2<Scope, DefinitionParameters, ILocalDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<ILocalDataSource>()
}
