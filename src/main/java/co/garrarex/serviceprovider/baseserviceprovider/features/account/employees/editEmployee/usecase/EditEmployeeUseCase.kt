/*
 * Forwards an EditEmployeeRequest to the repository's editEmployee and returns its Result
 * unchanged; the repository is supplied through BaseUseCase's constructor.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.usecase

import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.entity.EditEmployeeRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class EditEmployeeUseCase(repository: IEmployeesRepository) :
    BaseUseCase<IEmployeesRepository>(repository) {

    /**
     * Because this is a suspend function, callers must run it from a coroutine, as the view model
     * does.
     */
    suspend operator fun invoke(editEmployeeRequest: EditEmployeeRequest): Result<Unit> {
        return repository.editEmployee(editEmployeeRequest)
    }
}
