/*
 * Gives Koin an EditEmployeeUseCase built with one dependency fetched from the scope; type
 * inference on scope.get() picks which definition is looked up.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.usecase.EditEmployeeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditEmployeeUseCaseDefinition : Function2<Scope, DefinitionParameters, EditEmployeeUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditEmployeeUseCase {
        return EditEmployeeUseCase(scope.get())
    }
}
