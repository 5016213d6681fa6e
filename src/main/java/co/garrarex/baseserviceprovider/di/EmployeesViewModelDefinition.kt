/*
 * Creates EmployeesViewModel for Koin by reflection, resolving each constructor parameter type
 * from the given scope before invoking the constructor.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.account.employees.EmployeesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object EmployeesViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = EmployeesViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(c, scope)
    // The spread passes the array elements as separate arguments; a constructor with no parameters
    // receives an empty array.
    return c.newInstance(*arguments) as EmployeesViewModel
  }
}
