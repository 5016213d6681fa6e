/*
 * Creates ServiceProviderDetailsViewModel by reflection for Koin: the first Java constructor is
 * found, each argument fetched from the given Scope by type, and the constructor called.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.viewModel.ServiceProviderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [ServiceProviderDetailsViewModel] instances. */
object ServiceProviderDetailsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = ServiceProviderDetailsViewModel::class.getFirstJavaConstructor()
        // An unresolvable parameter type throws here, before any instance exists.
        val arguments = getArguments(constructor, scope)
        // Exceptions from the constructor body arrive wrapped in InvocationTargetException.
        return constructor.newInstance(*arguments) as ServiceProviderDetailsViewModel
    }
}
