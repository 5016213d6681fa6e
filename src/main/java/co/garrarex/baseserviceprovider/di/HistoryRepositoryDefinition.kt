/*
 * Builds the history repository from two scope lookups.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.data.HistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both get() calls resolve by constructor parameter type.
 */
val HistoryRepositoryDefinition: Scope.(DefinitionParameters) -> HistoryRepository = {
    HistoryRepository(get(), get())
}
