/*
 * Supplies Koin with an AddEmployeeUseCase whose one dependency comes from scope.get(); resolution
 * fails if the scope holds no definition for that type.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.usecase.AddEmployeeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddEmployeeUseCaseDefinition : Function2<Scope, DefinitionParameters, AddEmployeeUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddEmployeeUseCase {
        return AddEmployeeUseCase(scope.get())
    }
}
