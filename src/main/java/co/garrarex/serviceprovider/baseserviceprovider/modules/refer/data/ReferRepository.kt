/*
 * Implements the refer operations by calling the remote account API through safeApiCall and
 * unwrapping the data field of the response envelope. The local data source goes to the base
 * class, but neither method here reads it. A missing payload becomes an Unexpected error, and an
 * error from the call passes through as is.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.RCode

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class ReferRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource , IBaseServiceProviderRemoteDataSource>(baseServiceProviderLocalDataSource ,
    baseServiceProviderRemoteDataSource), IReferRepository {

    /**
     * A Success whose envelope holds null data still becomes an Error; the else branch covers any
     * other Result subtype.
     */
    override suspend fun getCode(): Result<RCode> = when (val res = safeApiCall { remoteDataSource.accountApi.getReferCode() }) {
        is Result.Success -> res.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
        is Result.Error -> res
        else -> Result.Error(ApplicationException(ErrorType.Unexpected))
    }

    /**
     * The elvis return leaves the whole function, so null data or a null list yields an Unexpected
     * error, not an empty list.
     */
    override suspend fun getHistory(skip: Int): Result<List<History>> { return when (val res = safeApiCall { remoteDataSource.accountApi.getHistory(skip) }) {
        is Result.Success -> Result.Success(res.data.data?.list ?: return Result.Error(ApplicationException(ErrorType.Unexpected)))
        is Result.Error -> res
        else -> Result.Error(ApplicationException(ErrorType.Unexpected))
    } }
}
