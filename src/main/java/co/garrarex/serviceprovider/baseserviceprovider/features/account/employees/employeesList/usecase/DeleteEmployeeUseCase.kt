/*
 * Wraps the employees repository's delete call as a suspending, invocable use case, so callers
 * write useCase(id) and get the repository's Result as returned.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.employeesList.usecase

import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class DeleteEmployeeUseCase(repository: IEmployeesRepository) :
    BaseUseCase<IEmployeesRepository>(repository) {

    suspend operator fun invoke(employeeId: Int): Result<Unit> = repository.deleteEmployee(employeeId)
}
