/*
 * Declares the working-days contract: it reads all days, adds them as a batch, deletes one day,
 * and edits one day's hours. Results come back inside Result.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.workingDays.entities.EditWorkingHoursResponseData
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IWorkingDaysRepository : IBaseRepository {
    suspend fun viewWorkingDays(): Result<BaseListResponse<WorkingDayResponse>>
    /**
     * Sends the whole list in one call and returns a single ChangeProfileDataResponse, not one
     * result per day.
     */
    suspend fun addWorkingDays(list: ArrayList<WorkingDayResponse>): Result<ChangeProfileDataResponse>
    /**
     * The day is chosen by an Int, while updateWorkingHours takes a full WorkingDayResponse
     * instead.
     */
    suspend fun deleteWorkingDay(day: Int): Result<BaseResponse<ChangeProfileDataStatus>>
    suspend fun updateWorkingHours(workingDay: WorkingDayResponse): Result<EditWorkingHoursResponseData>

}
