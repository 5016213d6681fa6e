/*
 * Builds BookingDetailsActionsViewModel reflectively so Koin can create it: the class's first Java
 * constructor is located, each of its parameters resolved from the Scope, and the constructor
 * invoked.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.actions.BookingDetailsActionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Factory for [BookingDetailsActionsViewModel] instances. */
object BookingDetailsActionsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Resolve the first constructor's arguments from the scope and call it.
        val constructor = BookingDetailsActionsViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The constructor is untyped, so newInstance gives back Any and the cast restores the
        // concrete type; a throwing constructor surfaces as InvocationTargetException.
        return constructor.newInstance(*arguments) as BookingDetailsActionsViewModel
    }
}
