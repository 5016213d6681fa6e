/*
 * Builds a DeleteEmployeeUseCase for Koin from one dependency resolved out of the scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.employeesList.usecase.DeleteEmployeeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteEmployeeUseCaseDefinition :
    Function2<Scope, DefinitionParameters, DeleteEmployeeUseCase> {
    /**
     * params is ignored, so injection-time values do not reach the instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteEmployeeUseCase {
        return DeleteEmployeeUseCase(scope.get())
    }
}
