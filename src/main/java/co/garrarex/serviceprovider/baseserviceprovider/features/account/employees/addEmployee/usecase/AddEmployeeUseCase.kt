/*
 * Passes an AddEmployeeRequest straight to the repository's addEmployee and returns its Result
 * unchanged, adding no logic of its own.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.usecase

import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.entity.AddEmployeeRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddEmployeeUseCase(repository: IEmployeesRepository) :
    BaseUseCase<IEmployeesRepository>(repository) {
    /**
     * Being a suspend operator, it is called as addEmployeeUseCase(request) from a coroutine.
     */
    suspend operator fun invoke(addEmployeeRequest: AddEmployeeRequest): Result<Unit> =
        repository.addEmployee(addEmployeeRequest)


}
