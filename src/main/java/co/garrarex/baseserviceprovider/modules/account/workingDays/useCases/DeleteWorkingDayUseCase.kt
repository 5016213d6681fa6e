/*
 * Exposes deletion of a single working day as a suspending use case invoked like a function.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.useCases

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class DeleteWorkingDayUseCase(repository: IWorkingDaysRepository) : BaseUseCase<IWorkingDaysRepository>(repository) {
    /**
     * The day number is forwarded with no range check, and the repository's Result wrapping a
     * profile-change status comes back unchanged.
     */
    suspend operator fun invoke(day: Int): Result<BaseResponse<ChangeProfileDataStatus>> {
        return repository.deleteWorkingDay(day)
    }


}
