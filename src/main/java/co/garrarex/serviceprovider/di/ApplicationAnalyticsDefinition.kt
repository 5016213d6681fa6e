/*
 * Koin definition that hands back the ApplicationAnalytics object itself instead of constructing
 * anything, so every resolution shares that one instance; both arguments go unused.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationAnalyticsDefinition : Function2<Scope, DefinitionParameters, ApplicationAnalytics> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplicationAnalytics {
        return ApplicationAnalytics
    }
}
