/*
 * Chair settings and bookings are fetched from and saved to the remote account API, and each reply
 * is turned into a Result. Each method wraps one accountApi call in safeApiCall and then maps its
 * Result. A Success is rewrapped with the method's return type, an Error is passed on as is, and
 * any other variant becomes an Unexpected error. The local data source is handed to the base class
 * but is not read here.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class ChairManagementRepository(
    localDataSource: IBaseServiceProviderLocalDataSource,
    remoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    localDataSource,
    remoteDataSource
), IChairManagementRepository {
    /**
     * Unwraps the response's inner data; a success reply whose data is null is reported as an
     * Unexpected Result.Error.
     */
    override suspend fun getAvailableChairs(): Result<GetChairsNumResponse> {
        // Binding apiResult as the when subject lets each branch smart-cast it and read its typed
        // data.
        return when (
            val apiResult = safeApiCall {
                remoteDataSource.accountApi
                    .getNumOfAvailableChairs()
            }
        ) {
            is Result.Success -> apiResult.data.data?.let { Result.Success<GetChairsNumResponse>(it) }
                ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            is Result.Error -> apiResult
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Unlike getAvailableChairs, the success data is passed on as Unit without unwrapping or a
     * null check.
     */
    override suspend fun updateChairsInfo(getChairsNumResponse: GetChairsNumResponse): Result<Unit> {
        return when (
            val apiResult = safeApiCall {
                remoteDataSource.accountApi
                    .updateChairsInfo(getChairsNumResponse)
            }
        ) {
            is Result.Success -> Result.Success<Unit>(apiResult.data)
            is Result.Error -> apiResult
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * bookingDate goes to getBookingChairList exactly as given, with no format check here. The
     * whole list wrapper is returned, so an empty booking list still counts as Success.
     */
    override suspend fun getChairBookingList(bookingDate: String): Result<BaseListResponse<ChairBookingResponse>> {
        return when (
            val apiResult = safeApiCall {
                remoteDataSource.accountApi
                    .getBookingChairList(bookingDate)
            }
        ) {
            is Result.Success -> Result.Success<BaseListResponse<ChairBookingResponse>>(apiResult.data)
            is Result.Error -> apiResult
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
