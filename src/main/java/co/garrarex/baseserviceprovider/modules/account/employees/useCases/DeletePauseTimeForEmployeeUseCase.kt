/*
 * Exposes the repository's pause-time deletion as an invokable use case that forwards an id and
 * returns the repository's result as is.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.useCases

import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class DeletePauseTimeForEmployeeUseCase(repository: IEmployeesRepository) :
    BaseUseCase<IEmployeesRepository>(repository) {

    /**
     * The id is passed on unchecked, so zero or negative values reach the repository.
     */
    suspend operator fun invoke(id: Int): Result<BaseResponse<ChangeProfileDataStatus>> {
        return repository.deletePauseTime(id)
    }
}
