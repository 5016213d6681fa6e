/*
 * Produces BookingCheckoutViewModel for a Koin definition by reflection, fetching each argument of
 * its first Java constructor from the supplied Scope and calling that constructor.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.viewModel.BookingCheckoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [BookingCheckoutViewModel] instances. */
object BookingCheckoutViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = BookingCheckoutViewModel::class.getFirstJavaConstructor()
        // If any parameter type lacks a definition in this scope, resolution throws and nothing is
        // built.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as BookingCheckoutViewModel
    }
}
