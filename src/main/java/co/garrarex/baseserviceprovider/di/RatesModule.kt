/*
 * Registers the rates feature's bindings into a given Koin module: a repository, its use case and
 * the customer rates view model.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.rate.ListCustomerRatesViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.data.IRatesRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object RatesModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        with(module) {

            // As a factory, this builds a fresh repository on each lookup, so every
            // GetRatesUseCase created below receives its own IRatesRepository.
            factory<IRatesRepository> { RatesRepositoryDefinition(this, it) }

            factory { GetRatesUseCaseDefinition(this, it) }

            // The cast types this viewModel binding as ListCustomerRatesViewModel.
            viewModel<ListCustomerRatesViewModel> { ListCustomerRatesViewModelDefinition(this, it) as ListCustomerRatesViewModel }

        }

    }

}
