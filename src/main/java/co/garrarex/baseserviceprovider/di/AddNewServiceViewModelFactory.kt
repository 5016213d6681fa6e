/*
 * Creates the add-new-service screen's view model on demand: Koin calls invoke with a scope, and
 * every constructor argument is looked up there.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [AddNewServiceViewModel] reflectively from its first constructor, resolving arguments from the scope. */
internal object AddNewServiceViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = AddNewServiceViewModel::class.getFirstJavaConstructor()
        // Each constructor parameter is resolved by its type from the scope, so every parameter
        // type needs a definition in that scope or its parents.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as AddNewServiceViewModel
    }
}
