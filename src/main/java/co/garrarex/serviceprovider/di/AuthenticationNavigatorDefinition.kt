/*
 * Koin definition that constructs a fresh AuthenticationNavigator, with no dependencies, on every
 * invoke; whether Koin then reuses that instance depends on how this definition is registered.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.common.AuthenticationNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthenticationNavigatorDefinition : Function2<Scope, DefinitionParameters, AuthenticationNavigator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthenticationNavigator {
        return AuthenticationNavigator()
    }
}
