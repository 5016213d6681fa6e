package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.ServiceEmployeesListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

// Builds the view model through its first constructor, resolving each argument from the scope
val EmployeeViewModelDefinition: Scope.(DefinitionParameters) -> ServiceEmployeesListViewModel = {
    val constructor = ServiceEmployeesListViewModel::class.getFirstJavaConstructor()
    val args = getArguments(constructor, this)
    constructor.newInstance(*args) as ServiceEmployeesListViewModel
}
