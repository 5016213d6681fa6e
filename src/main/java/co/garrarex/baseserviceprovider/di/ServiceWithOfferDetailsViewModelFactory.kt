/*
 * Builds the service-with-offer details view model by reflection, using the first constructor and
 * filling every argument from the Koin scope.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details.ServiceWithOfferDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [ServiceWithOfferDetailsViewModel] reflectively from its first constructor, resolving arguments from the scope. */
internal object ServiceWithOfferDetailsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    /**
     * Any value the details screen needs must be registered in scope, because injection-time
     * parameters are never forwarded to the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = ServiceWithOfferDetailsViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The cast narrows newInstance's Any result; the function still exposes it as ViewModel.
        return constructor.newInstance(*arguments) as ServiceWithOfferDetailsViewModel
    }
}
