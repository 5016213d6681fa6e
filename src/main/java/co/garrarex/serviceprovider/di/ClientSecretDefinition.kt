/*
 * Koin definition function yielding a fixed client credential string, ignoring both scope and
 * parameters.
 */
package co.garrarex.serviceprovider.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClientSecretDefinition : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = "secret"
}
