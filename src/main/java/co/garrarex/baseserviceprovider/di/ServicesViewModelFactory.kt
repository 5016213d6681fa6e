/*
 * Gives Koin a way to create ServicesViewModel: its first constructor is found, its arguments
 * resolved from the scope, and the instance returned as ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [ServicesViewModel] reflectively from its first constructor, resolving arguments from the scope. */
internal object ServicesViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = ServicesViewModel::class.getFirstJavaConstructor()
        // Each call resolves arguments afresh, so whether dependencies are shared depends on how
        // they are defined in the scope.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as ServicesViewModel
    }
}
