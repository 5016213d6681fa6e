/*
 * Loads the full list of working days from the repository through an argument-free suspending use
 * case.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.useCases

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ViewWorkingDaysUseCase(repository: IWorkingDaysRepository) : BaseUseCase<IWorkingDaysRepository>(repository) {
    /**
     * The repository's Result, a base list response of working-day entries, is returned as is with
     * no filtering or sorting.
     */
    suspend operator fun invoke(): Result<BaseListResponse<WorkingDayResponse>> {
        return repository.viewWorkingDays()
    }
}
