/*
 * Builds the service list item actions view model for Koin, reading its constructor by reflection
 * and fetching each declared dependency from the scope passed in by the container.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object ServiceListItemActionsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the view model through its first constructor, resolving each argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = ServiceListItemActionsViewModel::class.getFirstJavaConstructor()
        // Resolution happens on every invoke, so each call yields a new instance wired with what
        // the scope provides at that moment.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as ServiceListItemActionsViewModel
    }
}
