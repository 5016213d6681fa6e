/*
 * Supplies Koin with a ViewEmployeesUseCase, constructed anew on each invoke call with one
 * dependency taken from the given scope by type.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.employees.useCases.ViewEmployeesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewEmployeesUseCaseDefinition :
    Function2<Scope, DefinitionParameters, ViewEmployeesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewEmployeesUseCase {
        return ViewEmployeesUseCase(scope.get())
    }
}
