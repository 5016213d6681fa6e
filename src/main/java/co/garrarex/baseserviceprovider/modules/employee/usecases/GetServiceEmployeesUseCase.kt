/*
 * Fetches the employees for one category by passing its id straight to the repository held by
 * BaseUseCase and returning that Result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.employee.usecases

import co.garrarex.baseserviceprovider.modules.employee.data.IEmployeeRepository
import co.garrarex.baseserviceprovider.modules.employee.domain.Employee

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetServiceEmployeesUseCase(repository: IEmployeeRepository) :
    BaseUseCase<IEmployeeRepository>(repository) {

    /**
     * Being an operator invoke, it lets callers write useCase(categoryId).
     */
    suspend operator fun invoke(categoryId: Int): Result<List<Employee>> {
        return repository.getServiceEmployees(categoryId)
    }
}
