/*
 * Creates the history use case from one dependency resolved by type.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase.GetHistoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Runs anew on each factory lookup.
 */
val GetHistoryUseCaseDefinition: Scope.(DefinitionParameters) -> GetHistoryUseCase = {
    GetHistoryUseCase(get())
}
