/*
 * Produces AddVatCertificateNumberViewModel for Koin through reflection, pairing a constructor
 * lookup with scope resolution of every constructor parameter and a final reflective call.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.VAT.AddVatCertificateNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object AddVatCertificateNumberViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    // Class.getConstructors returns public constructors in no fixed order, so if a second public
    // constructor is added, which one gets used is not predictable.
    val c = AddVatCertificateNumberViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(c, scope)
    return c.newInstance(*arguments) as AddVatCertificateNumberViewModel
  }
}
