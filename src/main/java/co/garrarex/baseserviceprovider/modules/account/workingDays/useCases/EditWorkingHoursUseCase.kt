/*
 * Packs a start time, end time and day number into one working-day object and sends it to the
 * repository's update-hours call.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.useCases

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.workingDays.entities.EditWorkingHoursResponseData

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class EditWorkingHoursUseCase(repository: IWorkingDaysRepository) : BaseUseCase<IWorkingDaysRepository>(repository) {
    /**
     * Both times are plain strings passed on unparsed, so their format is whatever the repository
     * expects; nothing here checks that the start comes before the end.
     */
    suspend operator fun invoke(startTime: String, endTime: String, day: Int): Result<EditWorkingHoursResponseData> {
        // The arguments go in by position, so the constructor's order must stay start, end, day.
        val workingDay = WorkingDayResponse(startTime, endTime, day)
        return repository.updateWorkingHours(workingDay)
    }


}
