/*
 * Provides chat identity data from two places: the current user's Firebase UID read from local
 * shared preferences, and three server calls made through chatApi. Each server call is wrapped in
 * safeApiCall. A Success is unwrapped, an Error is passed back unchanged, and any other Result
 * variant becomes an Unexpected error.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * The ChatRepository Class Implements Chat Repository Interface Functions
 * */
class ChatRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource,
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource, baseServiceProviderRemoteDataSource
), IChatRepository {
    /**
     * This local read never fails. When no UID is stored, it returns Success with an empty string.
     */
    override suspend fun getFirebaseUid(): Result<String> {
        return Result.Success(localDataSource.sharedPreferences.firebaseUid.orEmpty())
    }

    /**
     * Only the success of the call matters here. The server's payload is thrown away and replaced
     * with Unit, so callers learn only whether the UID was saved.
     */
    override suspend fun setFirebaseUid(firebaseUid: String): Result<Unit> {
        return when (val result = safeApiCall { remoteDataSource.chatApi.setFirebaseUid(firebaseUid) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Requires a non-null payload; a null data field is reported as an Unexpected Result.Error.
     */
    override suspend fun getFirebaseUid(userId: String): Result<String> {
        // For example, a response whose data field is "abc" yields Success("abc"). Any Result that
        // is neither Success nor Error also becomes an Unexpected error.
        return when (val result = safeApiCall { remoteDataSource.chatApi.getFirebaseUid(userId) }) {
            is Result.Success -> result.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Requires a non-null payload; a null data field is reported as an Unexpected Result.Error.
     * Any Result that is neither Success nor Error becomes an Unexpected error.
     */
    override suspend fun getServiceProviderId(id: Int): Result<String> {
        // The numeric id is sent as the serviceProviderId query parameter, and the String in the
        // data field is returned as it stands.
        return when (val result = safeApiCall { remoteDataSource.chatApi.getServiceProviderId(id) }) {
            is Result.Success -> result.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

}
