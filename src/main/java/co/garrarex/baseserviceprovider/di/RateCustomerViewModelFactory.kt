/*
 * Koin definition function that produces a RateCustomerViewModel for a scope request, returning it
 * typed only as ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.RateCustomerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object RateCustomerViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
override fun invoke(scope: Scope, it: DefinitionParameters): ViewModel {
        // Builds the view model through its first constructor, resolving each argument from the scope
        val constructor = RateCustomerViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // Arguments are spread in constructor-parameter order, and the cast is sound because the
        // constructor belongs to RateCustomerViewModel; failures inside the constructor come back
        // wrapped by newInstance.
        return constructor.newInstance(*arguments) as RateCustomerViewModel
    }
}
