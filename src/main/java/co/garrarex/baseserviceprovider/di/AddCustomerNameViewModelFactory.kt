/*
 * Builds AddCustomerNameViewModel reflectively for a Koin definition: the first Java constructor
 * is found, its argument values are fetched from the Scope, then it is called.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.addCustomerName.AddCustomerNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [AddCustomerNameViewModel] instances. */
object AddCustomerNameViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = AddCustomerNameViewModel::class.getFirstJavaConstructor()
        // A parameter type the scope cannot supply makes this throw before construction.
        val arguments = getArguments(constructor, scope)
        // Exceptions thrown inside the constructor surface wrapped in InvocationTargetException.
        return constructor.newInstance(*arguments) as AddCustomerNameViewModel
    }
}
