/*
 * Exposes the repository's employee listing as a parameterless invokable use case that returns the
 * repository's list response.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.useCases

import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.employees.entities.EmployeesResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ViewEmployeesUseCase(repository: IEmployeesRepository) :
        BaseUseCase<IEmployeesRepository>(repository) {

    /**
     * Takes no filter or paging input, so every call issues the same repository request.
     */
    suspend operator fun invoke(): Result<BaseListResponse<EmployeesResponse>> {
        return repository.viewEmployees()
    }
}
