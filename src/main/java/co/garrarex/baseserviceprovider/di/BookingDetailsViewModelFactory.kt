/*
 * Creates BookingDetailsViewModel via reflection for Koin, pulling one Scope instance per
 * parameter of the class's first Java constructor and then calling it.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.viewModel.BookingDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [BookingDetailsViewModel] instances. */
object BookingDetailsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = BookingDetailsViewModel::class.getFirstJavaConstructor()
        // Arguments follow constructor parameter order so the spread call lines them up.
        val arguments = getArguments(constructor, scope)
        // Errors inside the constructor come wrapped in InvocationTargetException.
        return constructor.newInstance(*arguments) as BookingDetailsViewModel
    }
}
