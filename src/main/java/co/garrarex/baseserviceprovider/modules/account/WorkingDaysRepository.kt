/*
 * Sends working-day operations (view, add, update and delete) to the remote account API and turns
 * each outcome into a Result. Each method runs its API call through the inherited safeApiCall. It
 * then passes success data and errors through unchanged and turns any other Result variant into an
 * Unexpected ApplicationException. Only updateWorkingHours unwraps the inner payload of the
 * response.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.workingDays.entities.EditWorkingHoursResponseData
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * Both data sources go to BaseRepository, which supplies the remoteDataSource and safeApiCall used
 * by every method here.
 */
class WorkingDaysRepository(
    localDataSource: IBaseServiceProviderLocalDataSource,
    remoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    localDataSource,
    remoteDataSource
),
    IWorkingDaysRepository {


    /**
     * The day number goes to the API unchanged, and the caller gets the whole BaseResponse
     * envelope rather than just its status.
     */
    override suspend fun deleteWorkingDay(day: Int
    ): Result<BaseResponse<ChangeProfileDataStatus>> {

        // The else branch catches any Result variant besides Success and Error and reports it as
        // Unexpected.
        return when (val respose = safeApiCall { remoteDataSource.accountApi.deleteWorkingDay(day) }) {
            is Result.Success -> Result.Success(respose.data)
            is Result.Error -> respose
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }
    override suspend fun updateWorkingHours(workingDay: WorkingDayResponse
    ): Result<EditWorkingHoursResponseData> {

        // A successful call whose inner data field is null still yields an Unexpected error, so
        // callers only see Success with a non-null payload.
        return when (val respose = safeApiCall { remoteDataSource.accountApi.updateWorkingDay(workingDay) }) {
            is Result.Success -> respose.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            is Result.Error -> respose
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }



    override suspend fun addWorkingDays(list: ArrayList<WorkingDayResponse>
    ): Result<ChangeProfileDataResponse> {

        // The whole list goes out in one request, so the call succeeds or fails as a unit.
        return when (val respose = safeApiCall { remoteDataSource.accountApi.addWorkingDays(list) }) {
            is Result.Success -> Result.Success(respose.data)
            is Result.Error -> respose
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }

    override suspend fun viewWorkingDays(): Result<BaseListResponse<WorkingDayResponse>> {

        // The success branch rebuilds the Result with the same list response and does not filter
        // or change it.
        return when (val respose = safeApiCall { remoteDataSource.accountApi.viewWorkingDays() }) {
            is Result.Success -> Result.Success(respose.data)
            is Result.Error -> respose
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }


}
