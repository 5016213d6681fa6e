/*
 * Adds the refer feature's bindings to a Koin module: a repository bound to IReferRepository, two
 * use cases and ListHistoryViewModel.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.refer.ListHistoryViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data.IReferRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object ReferModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        with(module) {

            // Binding ReferRepository under the IReferRepository interface lets
            // GetCodeUseCaseDefinition resolve it by that type; each resolution creates a new
            // repository.
            factory<IReferRepository> { ReferRepositoryDefinition(this, it) }

            factory { GetReferHistoryUseCaseDefinition(this, it) }

            factory { GetCodeUseCaseDefinition(this, it) }

            viewModel<ListHistoryViewModel> { ListHistoryViewModelDefinition(this, it) }

        }

    }

}
