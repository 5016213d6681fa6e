/*
 * Koin definition function yielding a constant client identifier string, ignoring both scope and
 * parameters.
 */
package co.garrarex.serviceprovider.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClientIdDefinition : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = "service-provider"
}
