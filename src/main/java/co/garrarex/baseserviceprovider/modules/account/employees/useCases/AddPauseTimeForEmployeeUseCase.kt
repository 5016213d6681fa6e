/*
 * Wraps the employees repository's pause-time creation call as a use case that callers invoke like
 * a function, returning the repository's result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.useCases

import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeRequest
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddPauseTimeForEmployeeUseCase(repository: IEmployeesRepository) :
    BaseUseCase<IEmployeesRepository>(repository) {

    /**
     * Forwards the request with no validation or mapping, so any checks belong to the caller or
     * the repository.
     */
    suspend operator fun invoke(request: AddPauseTimeRequest): Result<BaseResponse<AddPauseTimeResponse>> {
        return repository.addPauseTimeForEmployee(request)
    }
}
