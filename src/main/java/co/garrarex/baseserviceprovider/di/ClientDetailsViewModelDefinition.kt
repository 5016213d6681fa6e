/*
 * Creates ClientDetailsViewModel by reflection: takes the class's first Java constructor, resolves
 * every parameter type from the Koin scope, then calls that constructor with the results.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.ClientDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ClientDetailsViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ClientDetailsViewModel::class.getFirstJavaConstructor().run {
            // Every constructor parameter type needs a definition reachable from this scope, or
            // resolution fails before any instance exists.
            val args = getArguments(this, scope)
            // newInstance returns Any, so the cast gives back the concrete type.
            newInstance(*args) as ClientDetailsViewModel
        }
}
