/*
 * Exposes the repository's add-working-days call as a suspending use case invoked like a function.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.useCases

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddWorkingDaysUseCase(repository: IWorkingDaysRepository) : BaseUseCase<IWorkingDaysRepository>(repository) {
    /**
     * The list goes through unchecked, so an empty list or repeated days reach the repository as
     * given; the Result carries a profile-change response.
     */
    suspend operator fun invoke(list: ArrayList<WorkingDayResponse>): Result<ChangeProfileDataResponse> {
        return repository.addWorkingDays(list)
    }


}
