/*
 * Koin definition function that ignores scope and parameters and always yields the build-time
 * BuildConfig.APP_ID Int.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.BuildConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppIdDefinition : Function2<Scope, DefinitionParameters, Int> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BuildConfig.APP_ID
}
