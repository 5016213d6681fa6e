/*
 * Supplies a Koin definition function that takes a scope and definition parameters and returns the
 * change-status dialog view model, created by reflection from the types its constructor declares.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.changestatus.ChangeServiceStatusDialogViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object ChangeServiceStatusDialogViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the view model through its first constructor, resolving each argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = ChangeServiceStatusDialogViewModel::class.getFirstJavaConstructor()
        // Arguments are resolved in constructor parameter order, so every parameter type must have
        // a definition in the scope.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as ChangeServiceStatusDialogViewModel
    }
}
