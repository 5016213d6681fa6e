package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.employees.EmployeesViewModel
import co.garrarex.baseserviceprovider.features.account.employees.addPauseTime.AddPauseTimeViewModel
import co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist.ServiceEmployeesListViewModel
import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.DeletePauseTimeForEmployeeUseCase
import co.garrarex.baseserviceprovider.modules.employee.data.IEmployeeRepository
import co.garrarex.baseserviceprovider.modules.employee.usecases.GetServiceEmployeesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view.ChairsManagementViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.factory

/**
 * Every factory builds a fresh instance per request. The repository is bound only as
 * IEmployeeRepository, and the two use cases are built reflectively from their constructors.
 */
val EmployeeModule: Module.() -> Unit = {
    factory<IEmployeeRepository> { EmployeeRepositoryDefinition(this, it) }
    factory<GetServiceEmployeesUseCase>()
    factory<DeletePauseTimeForEmployeeUseCase>()
    viewModel<ServiceEmployeesListViewModel> { EmployeeViewModelDefinition(this, it) }

    // The account's employees, their pause times, and the chairs
    single<IEmployeesRepository> { EmployeesRepositoryDefinition(this, it) }
    factory { ViewEmployeesUseCaseDefinition(this, it) }
    factory { AddEmployeeUseCaseDefinition(this, it) }
    factory { EditEmployeeUseCaseDefinition(this, it) }
    factory { DeleteEmployeeUseCaseDefinition(this, it) }
    factory { AddPauseTimeForEmployeeUseCaseDefinition(this, it) }
    viewModel { EmployeesViewModelDefinition(this, it) as EmployeesViewModel }
    viewModel { AddEmployeeViewModelDefinition(this, it) as AddEmployeeViewModel }
    viewModel { EditEmployeeViewModelDefinition(this, it) as EditEmployeeViewModel }
    viewModel { AddPauseTimeViewModelFactory(this, it) as AddPauseTimeViewModel }
    single<IChairManagementRepository> { ChairManagementRepositoryDefinition(this, it) }
    factory { GetNumOfAvailableChairsUseCaseDefinition(this, it) }
    factory { UpdateChairsInfoUseCaseDefinition(this, it) }
    factory { GetChairAppointmentUseCaseDefinition(this, it) }
    viewModel { ChairsManagementViewModelDefinition(this, it) as ChairsManagementViewModel }
}
