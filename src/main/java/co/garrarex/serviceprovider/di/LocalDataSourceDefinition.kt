/*
 * Builds a LocalDataSource by pulling its two collaborators, the shared-preferences wrapper and
 * the authentication manager, from the Koin scope and passing them in constructor order.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager
import co.garrarex.serviceprovider.common.data.local.LocalDataSource
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalDataSourceDefinition : Function2<Scope, DefinitionParameters, LocalDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalDataSource {
        // Each get throws if the scope has no binding for its type, so both types must be
        // registered before a LocalDataSource can be resolved.
        val sharedPreferencesInterface = scope.get<SharedPreferencesInterface>()
        val authenticationManager = scope.get<IAuthenticationManager>()
        
        return LocalDataSource(sharedPreferencesInterface,authenticationManager)
    }
}
