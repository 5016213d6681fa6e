/*
 * Creates the transactions use case from one dependency resolved from the scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase.GetHistoryTransactionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * HistoryModule's factory calls this on every lookup.
 */
val GetHistoryTransactionsUseCaseDefinition: Scope.(DefinitionParameters) -> GetHistoryTransactionsUseCase = {
    GetHistoryTransactionsUseCase(get())
}
