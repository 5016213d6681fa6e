/*
 * Koin definition function yielding a constant grant type string, ignoring both scope and
 * parameters.
 */
package co.garrarex.serviceprovider.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GrantTypeDefinition : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = "client_credentials"
}
