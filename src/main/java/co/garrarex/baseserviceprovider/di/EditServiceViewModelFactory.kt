/*
 * Koin definition function for the edit-service view model: given a scope, it picks a constructor
 * through reflection, resolves its arguments and instantiates it.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.editservice.EditServiceViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object EditServiceViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the view model through its first constructor, resolving each argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // With more than one constructor, the one taken is whichever reflection lists first.
        val constructor = EditServiceViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as EditServiceViewModel
    }
}
