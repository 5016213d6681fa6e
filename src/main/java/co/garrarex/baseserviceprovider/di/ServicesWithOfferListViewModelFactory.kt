/*
 * Constructs ServicesWithOfferListViewModel reflectively for Koin, resolving all constructor
 * arguments from the supplied scope and handing the result back as ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [ServicesWithOfferListViewModel] reflectively from its first constructor, resolving arguments from the scope. */
internal object ServicesWithOfferListViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        // Adding a second constructor to the view model can change which one is picked, since the
        // first is taken in reflection order.
        val constructor = ServicesWithOfferListViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The parameters argument is left unused, so all inputs must come from scope definitions.
        return constructor.newInstance(*arguments) as ServicesWithOfferListViewModel
    }
}
