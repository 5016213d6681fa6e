/*
 * Acts as the Koin factory for CheckAnonymousCustomerViewModel, finding a constructor, resolving
 * each of its parameter types from the scope, and invoking it reflectively.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.booking.checkAnonymousCustomer.CheckAnonymousCustomerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/**
 * The object holds no state, so one shared instance can serve every lookup while each invoke call
 * still returns a new view model.
 */
public object CheckAnonymousCustomerViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val c = CheckAnonymousCustomerViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(c, scope)
    return c.newInstance(*arguments) as CheckAnonymousCustomerViewModel
  }
}
