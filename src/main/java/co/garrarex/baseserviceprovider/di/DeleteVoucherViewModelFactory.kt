/*
 * Produces DeleteVoucherViewModel through reflection: it takes the class's first Java constructor,
 * resolves each parameter type from the Koin scope, and calls the constructor with those values.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel

import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.deleteVoucher.DeleteVoucherViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object DeleteVoucherViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): ViewModel {
    // If the view model gains a second constructor, which one is used depends on reflection order.
    val constructor = DeleteVoucherViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(constructor, _scope)
    // The arguments follow the constructor's parameter order, so the spread lines them up one to
    // one.
    return constructor.newInstance(*arguments) as DeleteVoucherViewModel
  }
}
