/*
 * Builds the employee repository from two scope lookups.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.employee.data.EmployeeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() resolves by parameter type and fails if that type has no binding.
 */
val EmployeeRepositoryDefinition: Scope.(DefinitionParameters) -> EmployeeRepository = {
    EmployeeRepository(get(), get())
}
