/*
 * Produces an AddPauseTimeForEmployeeUseCase for Koin: every invoke call builds a fresh instance,
 * taking its one dependency from the supplied scope by type.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.employees.useCases.AddPauseTimeForEmployeeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddPauseTimeForEmployeeUseCaseDefinition: Function2<Scope, DefinitionParameters, AddPauseTimeForEmployeeUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AddPauseTimeForEmployeeUseCase {
        return AddPauseTimeForEmployeeUseCase(scope.get())
    }

}
