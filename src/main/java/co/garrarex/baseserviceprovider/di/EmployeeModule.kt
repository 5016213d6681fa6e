/*
 * Registers employee-feature Koin bindings: the repository and two use cases as factories, rebuilt
 * on every lookup, plus the list view model.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.ServiceEmployeesListViewModel
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.DeletePauseTimeForEmployeeUseCase
import co.garrarex.baseserviceprovider.modules.employee.data.IEmployeeRepository
import co.garrarex.baseserviceprovider.modules.employee.usecases.GetServiceEmployeesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.factory

/**
 * Use cases declared without a lambda are built reflectively by the experimental builder, with
 * each constructor argument resolved by type.
 */
val EmployeeModule: Module.() -> Unit = {
    factory<IEmployeeRepository> { EmployeeRepositoryDefinition(this, it) }
    factory<GetServiceEmployeesUseCase>()
    factory<DeletePauseTimeForEmployeeUseCase>()
    viewModel<ServiceEmployeesListViewModel> { EmployeeViewModelDefinition(this, it) }
}
