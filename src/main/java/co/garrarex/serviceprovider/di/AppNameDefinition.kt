/*
 * Koin definition function yielding a constant application name string; scope and parameters are
 * never read.
 */
package co.garrarex.serviceprovider.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppNameDefinition : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = "ServiceProvider"
}
