/*
 * Builds MinimumLimitHomeBookingsViewModel for Koin, reflecting on its constructor and filling
 * every parameter with an instance resolved from the scope.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.minimumLimitHomeBookings.MinimumLimitHomeBookingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object MinimumLimitHomeBookingsViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = MinimumLimitHomeBookingsViewModel::class.getFirstJavaConstructor()
    // Resolution happens on every invoke call, so each view model receives whatever the scope's
    // definitions return at that moment.
    val arguments = getArguments(c, scope)
    return c.newInstance(*arguments) as MinimumLimitHomeBookingsViewModel
  }
}
