/*
 * Creates AddNewBookingViewModel for Koin through reflection, taking the class's first Java
 * constructor, resolving every parameter from the given Scope, and invoking it with those values.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [AddNewBookingViewModel] instances. */
object AddNewBookingViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = AddNewBookingViewModel::class.getFirstJavaConstructor()
        // Values come back in constructor parameter order, which the spread call below depends on.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as AddNewBookingViewModel
    }
}
