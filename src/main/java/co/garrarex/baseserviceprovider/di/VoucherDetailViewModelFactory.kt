/*
 * Builds VoucherDetailViewModel by reflection: the first Java constructor of the class is chosen,
 * its parameter types are resolved from the Koin scope, and the instance is returned as ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel

import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.detailsVoucher.VoucherDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object VoucherDetailViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): ViewModel {
    // Adding another constructor to the view model makes the choice depend on reflection order.
    val constructor = VoucherDetailViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(constructor, _scope)
    // Each argument comes from the scope in constructor parameter order, and any type Koin cannot
    // resolve makes the lookup throw.
    return constructor.newInstance(*arguments) as VoucherDetailViewModel
  }
}
