/*
 * Registers history-feature Koin bindings, each delegating to a definition lambda that receives
 * the scope and the lookup parameters; the repository and both use cases are factories, rebuilt on
 * every lookup.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.history.HistoryViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.data.IHistoryRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase.GetHistoryTransactionsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase.GetHistoryUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declaration order is free, since each dependency resolves only when an instance is requested.
 */
val HistoryModule: Module.() -> Unit = {
    factory<IHistoryRepository> { HistoryRepositoryDefinition(this, it) }
    factory<GetHistoryUseCase> { GetHistoryUseCaseDefinition(this, it) }
    factory<GetHistoryTransactionsUseCase> { GetHistoryTransactionsUseCaseDefinition(this, it) }
    viewModel<HistoryViewModel> { HistoryViewModelDefinition(this, it) }
}
