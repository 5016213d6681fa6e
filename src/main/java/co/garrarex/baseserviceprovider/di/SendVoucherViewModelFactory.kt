/*
 * Instantiates SendVoucherViewModel by reflection, picking the class's first Java constructor,
 * filling each parameter from the Koin scope, and returning the object typed as a plain ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel

import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher.SendVoucherViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object SendVoucherViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): ViewModel {
    // With more than one constructor, reflection order decides which is picked, and its parameters
    // decide what Koin must supply.
    val constructor = SendVoucherViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(constructor, _scope)
    // The cast to the concrete class fits only because the constructor came from that same class.
    return constructor.newInstance(*arguments) as SendVoucherViewModel
  }
}
