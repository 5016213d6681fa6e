/*
 * Produces a ServiceCategoryViewModel from its first constructor, resolving each argument from the
 * scope, and returns it typed as the base ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.services.ServiceCategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [ServiceCategoryViewModel] reflectively from its first constructor, resolving arguments from the scope. */
internal object ServiceCategoryViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    /**
     * Returning ViewModel instead of the concrete class lets this object fit wherever Koin expects
     * a ViewModel-producing definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = ServiceCategoryViewModel::class.getFirstJavaConstructor()
        // Arguments are looked up only by parameter type in scope; invoke's parameters are never
        // read.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as ServiceCategoryViewModel
    }
}
