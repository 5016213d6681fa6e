/*
 * Creates AddEmployeeViewModel instances for Koin by reflection: it takes a constructor, resolves
 * one scope instance per parameter type, then invokes that constructor with them.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object AddEmployeeViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = AddEmployeeViewModel::class.getFirstJavaConstructor()
    // Each constructor parameter is resolved from the scope by its type, so a type with no
    // definition there fails here, before any object is built.
    val arguments = getArguments(c, scope)
    return c.newInstance(*arguments) as AddEmployeeViewModel
  }
}
