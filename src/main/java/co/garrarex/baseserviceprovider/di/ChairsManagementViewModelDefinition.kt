/*
 * Builds ChairsManagementViewModel for Koin reflectively, feeding the chosen constructor the
 * instances the scope resolves for its parameter types.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view.ChairsManagementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object ChairsManagementViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = ChairsManagementViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(c, scope)
    // Any exception thrown inside the view model's constructor reaches the caller wrapped in
    // InvocationTargetException, because the constructor is invoked through reflection.
    return c.newInstance(*arguments) as ChairsManagementViewModel
  }
}
