/*
 * Supplies AddPauseTimeViewModel to Koin by reflection: invoke looks up the first Java
 * constructor, asks the Scope for one instance per parameter type, and calls the constructor.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.account.employees.addPauseTime.AddPauseTimeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [AddPauseTimeViewModel] instances. */
object AddPauseTimeViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = AddPauseTimeViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The cast cannot fail because the constructor comes from this very class; failures thrown
        // by the view model's constructor arrive wrapped in InvocationTargetException.
        return constructor.newInstance(*arguments) as AddPauseTimeViewModel
    }
}
