/*
 * Implements the reply operations by calling the remote replies API inside safeApiCall and
 * reshaping its Result to match the interface. Add and delete keep only whether the call
 * succeeded, while the list call maps each received item with toReply. In every method, a Result
 * that is neither Success nor Error becomes an Error holding an Unexpected ApplicationException.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.SavedReplyModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.toReply

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

internal class RepliesRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource,
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    localDataSource = baseServiceProviderLocalDataSource,
    remoteDataSource = baseServiceProviderRemoteDataSource,
), IRepliesRepository {

    override suspend fun addReply(savedReplyModel: SavedReplyModel): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.repliesApi.addReply(savedReplyModel)
        }
        // Success throws away the API payload, and an Error is returned as it is, so its own
        // exception reaches the caller; the else branch covers any other Result subtype.
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Callers that reach this through IRepliesRepository and use named arguments must write
     * voucherId, not id.
     */
    override suspend fun deleteReply(id: Int): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.repliesApi.deleteReply(id)
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun getReplies(type: Int): Result<List<Reply>> {
        val result = safeApiCall {
            remoteDataSource.repliesApi.getReplies(type)
        }

        return when (result) {
            is Result.Success -> {
                // If the inner data or list is null, this gives null and not an empty list, so the
                // caller gets an Unexpected error; an empty list still becomes
                // Success(emptyList()).
                val list = result.data.data?.list?.map { item ->
                    item.toReply()
                }
                list?.let {
                    Result.Success(it)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }


}
