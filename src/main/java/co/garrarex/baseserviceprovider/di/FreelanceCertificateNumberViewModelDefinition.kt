/*
 * Serves as the Koin factory for FreelanceCertificateNumberViewModel: a constructor is picked
 * reflectively, its parameter types are resolved from the scope, and it is invoked with the
 * results.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.freelancecertificatenumber.FreelanceCertificateNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

public object FreelanceCertificateNumberViewModelDefinition : Function2<Scope, DefinitionParameters,
        ViewModel> {
  // Builds the view model through its first constructor, resolving the arguments from the scope.
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    // The chosen constructor fixes which dependencies are requested, so changing its parameter
    // list changes what the scope must provide.
    val c = FreelanceCertificateNumberViewModel::class.getFirstJavaConstructor()
    val arguments = getArguments(c, scope)
    return c.newInstance(*arguments) as FreelanceCertificateNumberViewModel
  }
}
