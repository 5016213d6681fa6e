/*
 * Constructs EditEmployeeViewModel for Koin by reflecting on its constructor and supplying the
 * instances that the scope resolves for that constructor's parameters.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object EditEmployeeViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = EditEmployeeViewModel::class.getFirstJavaConstructor()
    // The resolved array follows the constructor's parameter order, and the spread on the next
    // line depends on that order matching.
    val arguments = getArguments(c, scope)
    return c.newInstance(*arguments) as EditEmployeeViewModel
  }
}
