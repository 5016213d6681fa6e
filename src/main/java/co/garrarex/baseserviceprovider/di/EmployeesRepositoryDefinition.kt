/*
 * Constructs an EmployeesRepository for Koin from two scope-resolved dependencies, each looked up
 * by its constructor parameter type, in declaration order.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.EmployeesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmployeesRepositoryDefinition :
    Function2<Scope, DefinitionParameters, EmployeesRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EmployeesRepository {
        return EmployeesRepository(scope.get(), scope.get())
    }
}
