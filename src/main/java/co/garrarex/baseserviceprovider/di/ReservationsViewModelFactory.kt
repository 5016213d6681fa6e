/*
 * Koin definition function that produces a ReservationsViewModel for a scope request, exposing the
 * result only as ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.reservations.viewModel.ReservationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object ReservationsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
override fun invoke(scope: Scope, it: DefinitionParameters): ViewModel {
        // Builds the view model through its first constructor, resolving each argument from the scope
        val constructor = ReservationsViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // Each argument resolved earlier fills the matching constructor slot in order, and the
        // cast cannot fail because the constructor was taken from ReservationsViewModel;
        // constructor exceptions arrive wrapped by newInstance.
        return constructor.newInstance(*arguments) as ReservationsViewModel
    }
}
