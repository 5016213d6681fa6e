/*
 * Provides WorkingDaysViewModel to Koin by reflectively invoking a constructor whose parameters
 * are all resolved by type from the scope.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.WorkingDaysViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object WorkingDaysViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = WorkingDaysViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(c, scope)
    // The cast back to the concrete type cannot fail, because the constructor that was invoked
    // belongs to WorkingDaysViewModel.
    return c.newInstance(*arguments) as WorkingDaysViewModel
  }
}
