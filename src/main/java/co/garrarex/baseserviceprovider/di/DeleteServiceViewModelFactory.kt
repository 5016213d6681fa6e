/*
 * Supplies the function Koin calls with a scope and definition parameters to build the
 * delete-service view model by reflection, handing it back under the ViewModel type.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.deleteservice.DeleteServiceViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object DeleteServiceViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the view model through its first constructor, resolving each argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = DeleteServiceViewModel::class.getFirstJavaConstructor()
        // One value per constructor parameter, looked up by type, so a new constructor dependency
        // needs a matching scope definition.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as DeleteServiceViewModel
    }
}
